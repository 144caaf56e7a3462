/*
 * Adds navigation on top of f through calls on j. b(String) compares a move type
 * case-insensitively with strings from the static z array and dispatches it to re-entering itself,
 * calling b(0), repositioning at K() or running c(), and reports any unrecognized type as an
 * error; branches that complete b(0) then select row 0 when k() is positive. c() wraps the
 * parent's c() and pulls the selection back inside the remaining rows when k() shrinks.
 */
package fr.pcsoft.wdjava.ui.m.b.a;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.a_2;
import fr.pcsoft.wdjava.ui.champs.lb;
import fr.pcsoft.wdjava.ui.champs.rb;
import fr.pcsoft.wdjava.ui.p;

public abstract class g
    extends f
{
    /**
     * Index 0 is the format for the unknown-move error and indices 1 and 2 are move types tested
     * in b(String); each entry passes through z(String) and then z(char[]).
     */
    private static final String[] z = new String[] {
        z(z("")),
        z(z("")),
        z(z(""))};


    public g(lb handler)
    {
        super(handler);
    }

    protected void F()
    {
    }

    /**
     * Renvoie le nombre d'elements de navigation supplementaire
     * (nombre maximal de lignes visibles + 1).
     *
     * @return nombre de ligne pour page suivante / precedente.
     */
    public int G()
    {
        return j.getMaxVisibleRowCount() + 1;
    }

    /**
     * Indique si le dernier element est visible dans la liste.
     *
     * @return vrai si le dernier element est visible.
     */
    protected boolean I()
    {
      // Example: with K() at 5 and d(false) at 10, the last shown index is 14, so the result is
      // true while k() is 14 or less.
      return K() + d(false) - 1 >= k();
    }

    /**
     * Renvoie le 1er element visible de la liste.
     *
     * @return 1er element visible de la liste
     */
    public int K()
    {
        return j.getFirstVisibleElement();
    }

    protected void M()
    {
    }

    protected void O()
    {
    }

    protected void P()
    {
    }

    public void b(int indice, boolean animationEnabled)
    {
      j.setFirstVisibleElement(indice);
    }

    /**
     * Deplacement dans la liste.
     *
     * @param typeDeplacement String
     */
    public void b(String typeDeplacement)
    {
      boolean selectionnerPremier = false;
      try
      {
        boolean utiliseLettre = typeDeplacement.equalsIgnoreCase(z[1]);

        if (utiliseLettre || typeDeplacement.equalsIgnoreCase(""))
        {
          // appelPCode(14) here is paired with appelPCode(35) in the inner finally, so the second
          // call still runs on the early return after b(z[2]) or on an exception.
          if (utiliseLettre)
            ((p) j).appelPCode(14);
          try
          {
            // For a query source whose lb() is true, the move is redone by re-entering this method
            // with z[2], and returning leaves selectionnerPremier false.
            if (f != null && f.isRequete() && ((fr.pcsoft.wdjava.database.hf.requete.b) f).lb())
            {
              b(z[2]);
              return;
            }
            b(0);
            selectionnerPremier = true;
          }
          finally
          {
            if (utiliseLettre)
                ((p) j).appelPCode(35);
          }
        }
        else if (typeDeplacement.equalsIgnoreCase(z[2]))
        {
          if (!f.isRequete())
          {
            b("");
            return;
          }
          a();
          // A false result from this call reports an error built from two hErreurInfo messages and
          // leaves without selecting anything.
          if (!((fr.pcsoft.wdjava.database.hf.requete.b) f).a("", 0, null, true))
          {
            WDErreurManager.a(WDAPIHF.hErreurInfo(1089).getString(),
                    new String[]{WDAPIHF.hErreurInfo(1070).getString()});
            return;
          }
          if (e[0].equals(""))
          {
            b = f.H();
          }
          b(0);
          selectionnerPremier = true;
        }
        else if (typeDeplacement.equalsIgnoreCase(""))
        {
          b(K());
        }
        else if (typeDeplacement.equalsIgnoreCase(""))
        {
          c();
          b(true, true);
        }
        else
        {
          // Any other move type is reported through a_2.a, which receives the z[0] format and the
          // rejected type.
          WDErreurManager.a(a_2.a(z[0], typeDeplacement));
        }
      }
      finally
      {
        // selection du 1er element apres le chargement
        if (selectionnerPremier && k() > 0)
        {
            // Reached only when a b(0) branch completed and k() is positive; appelPCode(33)
            // follows only when b() is not 99 and a(0) holds after row 0 is selected.
            fr.pcsoft.wdjava.ui.champs.e selectionModel = j.getSelectionModel();
            selectionModel.a(0,0);
            if (selectionModel.b()!=99 && selectionModel.a(0))
            {
                ((rb)j).appelPCode(33);
            }
        }
      }
    }

    public int c(boolean isSelect)
    {
        return l();
    }

    public void c()
    {
        // k() is read before and after the parent's c(), so the selection is touched only when the
        // count dropped and the new count is not negative.
        int nbApres = k();
        super.c();
        int nbApresImplementation = k();
        //on modifie la selection de la liste.
        if (nbApres > nbApresImplementation && nbApresImplementation>=0)
        {
            fr.pcsoft.wdjava.ui.champs.e selectionModel = j.getSelectionModel();
            if (nbApresImplementation==0)
            {
                selectionModel.h();
            }
            else if (selectionModel.d() || selectionModel.e() < nbApresImplementation)
            {
                //on se place sur l'element precedent
                    nbApresImplementation--;
                    nbApres--;
                // Example: a drop from 10 to 7 rows calls c(6, 9) on this path and a(6, 6) on the
                // else path below, both starting at 6, the new last index.
                selectionModel.c(nbApresImplementation, nbApres);
            }
            else
            {
                    nbApresImplementation--;
                selectionModel.a(nbApresImplementation, nbApresImplementation);
            }
        }
    }

    public void f(int filtreFantome)
    {
    }

    private static String z(char[] codes)
    {
        // Each character is XORed with one of five values picked by its position modulo 5, so the
        // sixth character reuses the first value; the result is interned.
        final int nbCars = codes.length;
        final int tailleCle = 5;
        for(int i=0;i<nbCars;i++)
        {
            int p = i%tailleCle;
            int cle;
            switch (p)
            {
                case 0:
                    cle = 59;
                    break;
                case 1:
                    cle = 102;
                    break;
                case 2:
                    cle = 0x15;
                    break;
                case 3:
                    cle = 0x7e;
                    break;
                default:
                    cle = '|';
                    break;
            }
            codes[i] = (char)((int)codes[i] ^ cle);
        }
        return String.valueOf(codes).intern();
    }
    
    private static char[] z(String str)
    {
        char[] codes = str.toCharArray();
        if (codes.length<2)
        {
            // When fewer than two characters are present, the first is XORed with '|' before the
            // positional pass in z(char[]).
            codes[0] = (char)((int)codes[0] ^ '|');
        }
        return codes;
    }    
}
