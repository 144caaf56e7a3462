/*
 * Extends Robolectric's default SDK provider: it takes the default table of known SDKs and drops
 * every entry from API 35 up, so the runner can only choose among the levels left.
 */
package com.zalvatec.moneytablette.robolectric;

import java.util.TreeMap;
import javax.annotation.Priority;
import javax.inject.Inject;
import org.robolectric.internal.dependency.DependencyResolver;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.plugins.DefaultSdkProvider;

/** Keeps Robolectric to the one SDK jar that Maven resolves (34). */
@Priority(0)
public class PinnedSdkProvider extends DefaultSdkProvider {
    @Inject
    public PinnedSdkProvider(DependencyResolver dependencyResolver) {
        super(dependencyResolver);
    }

    @Override
    protected void populateSdks(TreeMap<Integer, Sdk> knownSdks) {
        super.populateSdks(knownSdks);
        // tailMap(35) is a live view of keys 35 and above, so clearing it removes them from
        // knownSdks itself.
        knownSdks.tailMap(35).clear();
    }
}
