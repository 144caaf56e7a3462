package com.zalvatec.moneytablette.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Document line class; among others, works out the unit purchase price
 * used for margin calculation on a line.
 */
class GWDCCLigne_Mobile extends WDClasse {
public WDObjet mWD_IDARTICLE = new WDEntier8();
public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
public WDObjet mWD_DateMvtStock = new WDDate();

public void fWD_recherche_PxUnitairePourMarge(WDObjet vWD_sDoc)
	{
		initExecMethodeClasse("Recherche_PxUnitairePourMarge");
		try
		{
			WDObjet local_date1 = new WDDate();
			WDObjet wd_param_local_zentete = WDParametre.traiterParametreClasse(vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// A forced price is kept as it is and nothing else is recomputed, not even the article
			// lookup.
			if (mWD_PxU_Achat_PourMargeFORCER.opEgal(true)) {
				return;
			}
			// DV, CO and RS documents use a far-future reference date instead of the stock movement date
			if ((wd_param_local_zentete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DV") || wd_param_local_zentete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("CO") || wd_param_local_zentete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("RS"))) {
				// The date chosen here is only compared with today's date in modes 2 and 3.
				local_date1.setValeur("20991231");
			}
			else {
				local_date1.setValeur(mWD_DateMvtStock);
			}
			// The article record is only read again when the current buffer holds a different
			// article. If no record is found, hRaz clears the buffer so that the earlier article's
			// prices are not used.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
				if (!WDAPIHF.hTrouve().getBoolean()) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
				}
			}
			// Article types other than 1 and 2 have prixderevientlie set to -1 in the buffer. That
			// value matches no branch below, so only the final zero check can change the price.
			if (!(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(1) || WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(2))) {
				WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").setValeur(-1);
			}
			// For modes outside 0 to 5, the previous value is kept unless it is 0.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(0)) {
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(1)) {
				// Net purchase price plus arzonenum1 percent, rounded to gNbDecimaleAchatPrix
				// decimals. With 10.00 and 20 this gives 12.00; adding arzonenum2 = 0.50 then
				// gives 12.50.
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum1").opMult(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet")).opDiv(100)),GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt()));
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(mWD_PxU_Achat_PourMarge.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum2")),GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt()));
				if (mWD_PxU_Achat_PourMarge.opEgal(0)) {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(2)) {
				if (!local_date1.opEgal(WDAPIDate.dateSys())) {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
				else {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(3)) {
				if (!local_date1.opEgal(WDAPIDate.dateSys())) {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
				else {
					mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
				}
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4)) {
				mWD_PxU_Achat_PourMarge.setValeur(0);
			}
			else if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(5)) {
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
			}
			// Any zero result ends up as prixderevient. This includes mode 4, so its 0 is never
			// the final value.
			if (mWD_PxU_Achat_PourMarge.opEgal(0)) {
				mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
