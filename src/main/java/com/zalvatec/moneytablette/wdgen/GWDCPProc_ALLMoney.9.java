package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCPProc_ALLMoney extends WDCollProcAndroid {
   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgMessageDalles
    */
   public static WDObjet fWD_fgMessageDalles(WDObjet vWD_sCategorie, WDObjet vWD_sMessage) {
      initExecProcGlobale("fgMessageDalles");
      try {
         WDObjet vWD_pIDPoste = new WDEntier8();
         WDObjet vWD_pInfosXML = new WDChaineU();
         

         vWD_pIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
         {
            WDObjet valSelection_0 = vWD_sCategorie;
            // For these categories the poste id is forced to 0, both for the duplicate lookup and
            // for the record written below.
            if (
               // Acceptation 1
               valSelection_0.opEgal(1)
                     // Acceptation 2
               || valSelection_0.opEgal(3)
                     // Acceptation 3
               || valSelection_0.opEgal(4)
                     // Acceptation 4
               || valSelection_0.opEgal(5)
                     // Acceptation 5
               || valSelection_0.opEgal(6)
                     // Acceptation 6
               || valSelection_0.opEgal(7)
                     // Acceptation 7
               || valSelection_0.opEgal(9)
                     // Acceptation 8
               || valSelection_0.opEgal(10)
                     // Acceptation 9
               || valSelection_0.opEgal(11)
                     // Acceptation 10
               || valSelection_0.opEgal(12)
                  // Acceptation 11
                  || valSelection_0.opEgal(13)
                  // Acceptation 12
                  || valSelection_0.opEgal(15)
                  // Acceptation 13
                  || valSelection_0.opEgal(99)) {
               vWD_pIDPoste.setValeur(0);
               // A record already stored under (poste, category, 0) blocks a new one. Nothing is
               // added and false is returned.
               WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"), WDAPIHF.getRubriqueSansCasseNiAccent("kpostemessagelu3"), new WDSerie(new WDObjet[]{vWD_pIDPoste, vWD_sCategorie, new WDEntier(0)}));
               if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messagedalle")).getBoolean()) {
                  return new WDBooleen(false);
               }
            } else if (
            // Acceptation 1
            valSelection_0.opEgal(2)
                  // Acceptation 2
                  || valSelection_0.opEgal(8)) {
               // Categories 2 and 8 check for duplicates using the current poste id. Any category
               // not listed skips the check and always adds a record.
               WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"), WDAPIHF.getRubriqueSansCasseNiAccent("kpostemessagelu3"), new WDSerie(new WDObjet[]{vWD_pIDPoste, vWD_sCategorie, new WDEntier(0)}));
               if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messagedalle")).getBoolean()) {
                  return new WDBooleen(false);
               }
            }
         }
         // Clearing the buffer makes fields not set below take their defaults instead of values
         // left from the last read.
         WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"));
         // Creation date and time are combined into one value.
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_pIDPoste);
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("categoriemessage").setValeur(vWD_sCategorie);
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagetxt").setValeur(vWD_sMessage);
         WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagelu").setValeur(false);
         GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getNom());
         vWD_pInfosXML.setValeur("");
         fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("IDPoste"), vWD_pIDPoste);
         fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("MESSAGE"), vWD_sMessage);
         // The trace is sent only under Windows. The category gets a "DALLE_" prefix, e.g.
         // category 8 gives "DALLE_8".
         if (WDAPIVM.enModeWindows().getBoolean()) {
            WDAPIVM.executeTraitement(new WDChaineU("MenuApplication.Ajoute_WEB_TRACEClient_WEB"), 10, new WDObjet[]{WDAPIDate.dateHeureSys(), new WDChaineU("DALLE_").opPlus(vWD_sCategorie), vWD_sMessage});
         }
         // true means a record was added.
         return new WDBooleen(true);
      } finally {
         // This runs on every return path, including the early returns.
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgControleDroitsAcces
    */
   public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne, WDObjet vWD_sAvecMessage, WDObjet vWD_sCodeTLCMS, WDObjet vWD_sIDUtilisateur) {
      initExecProcGlobale("fgControleDroitsAcces");
      try {
         WDObjet vWD_pRequete = new WDChaineU();
         WDObjet vWD_REQ_SEL_DROIT = new WDSourceDonnees();
         
         // The order of these checks matters. VTEATT is granted before the user is even looked up,
         // and deletion ("S") on VTEFAC or VTEFAT is refused whatever rights are stored.
         if (vWD_sCodeInterne.opEgal("VTEATT")) {
            return new WDBooleen(true);
         }
         if (vWD_sCodeInterne.opEgal("VTEFAC") & vWD_sCodeTLCMS.opEgal("S")) {
            return new WDBooleen(false);
         }
         if (vWD_sCodeInterne.opEgal("VTEFAT") & vWD_sCodeTLCMS.opEgal("S")) {
            return new WDBooleen(false);
         }
         // The user is read only when the loaded record is a different one. An unknown user is
         // refused.
         if (!WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opEgal(vWD_sIDUtilisateur)) {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), vWD_sIDUtilisateur);
            if (!WDAPIHF.hTrouve().getBoolean()) {
               return new WDBooleen(false);
            }
         }
         // A code with no entry in droitsaccescodeinterne is granted. In test mode an info window
         // names the code.
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("codeinterne"), vWD_sCodeInterne);
         if (!WDAPIHF.hTrouve().getBoolean()) {
            if (WDAPIVM.enModeTest().getBoolean()) {
               GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("EnModeTest()\r\nerreur droit\r\nCode : ").opPlus(vWD_sCodeInterne));
            }
            return new WDBooleen(true);
         }
         // With droiton_tlcms at 1, droitutilisateur 1 grants and 2 refuses outright. Any other
         // value, or no user row, falls through to the checks below.
         if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(1)) {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"), WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"), new WDSerie(new WDObjet[]{vWD_sCodeInterne, vWD_sIDUtilisateur}));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("droitsacces")).getBoolean()) {
               if (WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("droitutilisateur").opEgal(1)) {
                  return new WDBooleen(true);
               } else if (WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("droitutilisateur").opEgal(2)) {
                  if (vWD_sAvecMessage.getBoolean()) {
                     GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n’êtes pas autorisé à effectuer cette opération"));
                  }
                  return new WDBooleen(false);
               }
            }
         } else if (vWD_sCodeTLCMS.opEgalSouple("")) {
            WDAPITrace.trace("Mauvais code Droit");
         }
         // This is reached when droiton_tlcms is not 1, or when it is 1 but the user row is
         // missing or droitutilisateur is neither 1 nor 2. An existing user row decides alone: the
         // flag for the requested letter grants, and anything else refuses without looking at
         // groups. With an empty code no letter matches, so an existing user row always refuses.
         WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"), WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"), new WDSerie(new WDObjet[]{vWD_sCodeInterne, vWD_sIDUtilisateur}));
         if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("droitsacces")).getBoolean()) {
            if (vWD_sCodeTLCMS.opEgalSouple("T") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesliste").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("L") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("acceslecture").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("C") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesecriture").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("M") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesmodification").opEgal(true)) {
               return new WDBooleen(true);
            } else if (vWD_sCodeTLCMS.opEgalSouple("S") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accessuppression").opEgal(true)) {
               return new WDBooleen(true);
            }
            if (vWD_sAvecMessage.getBoolean()) {
               GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n’êtes pas autorisé à effectuer cette opération"));
            }
            return new WDBooleen(false);
         }
         // %1 receives the user id and %2 the internal code. Only rights of groups the user
         // belongs to are selected.
         vWD_pRequete.setValeur("SELECT \r\nDroitsAcces.IDDroitsAcces,\r\nDroitsAcces.AccesListe,\r\nDroitsAcces.AccesLecture,\r\nDroitsAcces.AccesEcriture,\r\nDroitsAcces.AccesModification,\r\nDroitsAcces.AccesSuppression\r\nFROM\r\nDroitsAcces,\r\nUtilisateur_GroupeDroit\r\nWHERE\r\nUtilisateur_GroupeDroit.IDGroupeDroit=DroitsAcces.IDGroupeDroit\r\nAND Utilisateur_GroupeDroit.IDUTILISATEUR=%1\r\nAND DroitsAcces.CodeInterne='%2'");
         vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[]{vWD_sIDUtilisateur.getString(), vWD_sCodeInterne.getString()}));
         ((WDSourceDonnees)vWD_REQ_SEL_DROIT).setNomSource("REQ_SEL_DROIT");
         WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SEL_DROIT, new WDEntier(0), vWD_pRequete.getString());
         WDAPIHF.hLitPremier(vWD_REQ_SEL_DROIT);
         {
            // droiton_tlcms decides how group rows count. A value of 1 grants on any group row at
            // all. A value of 2 needs a row whose flag for the requested letter equals 1. Any
            // other value grants only when no group row exists.
            WDObjet valSelection_1 = WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms");
            if (
            // Acceptation 1
            valSelection_1.opEgal(1)) {
               if (!WDAPIHF.hEnDehors().getBoolean()) {
                  return new WDBooleen(true);
               }
            } else {
               // Aucun droit de groupe trouvé : accès autorisé
               if (WDAPIHF.hEnDehors().getBoolean()) {
                  return new WDBooleen(true);
               }
               if (valSelection_1.opEgal(2)) {
                  while (!WDAPIHF.hEnDehors().getBoolean()) {
                     if (vWD_sCodeTLCMS.opEgalSouple("T") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesListe")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("L") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesLecture")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("C") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesEcriture")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("M") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesModification")).opEgal(1)) {
                        return new WDBooleen(true);
                     } else if (vWD_sCodeTLCMS.opEgalSouple("S") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesSuppression")).opEgal(1)) {
                        return new WDBooleen(true);
                     }
                     WDAPIHF.hLitSuivant(vWD_REQ_SEL_DROIT);
                  }
               }
            }
         }
         if (vWD_sAvecMessage.getBoolean()) {
            GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n’êtes pas autorisé à effectuer cette opération"));
         }
         return new WDBooleen(false);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Code TLCMS vide, utilisateur courant.
    *
    * @wd.nom fgControleDroitsAcces
    */
   public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne, WDObjet vWD_sAvecMessage) {
      // With an empty code no access letter can match. Only the paths that grant without testing a
      // letter can succeed: no code entry, droitutilisateur 1, or the group rules that don't look
      // at a letter.
      return fWD_fgControleDroitsAcces(vWD_sCodeInterne, vWD_sAvecMessage, new WDChaineU(""), GWDPMoneyMobile.vWD_gIDUtilisateur);
   }

   /**
    * Utilisateur courant.
    *
    * @wd.nom fgControleDroitsAcces
    */
   public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne, WDObjet vWD_sAvecMessage, WDObjet vWD_sCodeTLCMS) {
      return fWD_fgControleDroitsAcces(vWD_sCodeInterne, vWD_sAvecMessage, vWD_sCodeTLCMS, GWDPMoneyMobile.vWD_gIDUtilisateur);
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgControleModificationEnregistrement
    */
   public static void fWD_fgControleModificationEnregistrement() {
      initExecProcGlobale("fgControleModificationEnregistrement");
      finExecProcGlobale();
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgNbImpressions
    */
   public static WDObjet fWD_fgNbImpressions(WDObjet vWD_sIDEntete) {
      initExecProcGlobale("fgNbImpressions");
      try {
         WDObjet vWD_pRequete = new WDChaineU();
         WDObjet vWD_REQ_SELECT = new WDSourceDonnees();
         
         // Ids of 0 or below return 0 without running a query. A failed query or a missing row
         // also gives 0, so the caller can't tell these cases apart.
         if (vWD_sIDEntete.opInfEgal(0)) {
            return new WDEntier(0);
         }
         vWD_pRequete.setValeur("SELECT\r\nNbImpressions\r\nFROM\r\nENTETE\r\nWHERE\r\nENTETE.IDENTETE=%1");
         vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, vWD_sIDEntete));
         ((WDSourceDonnees)vWD_REQ_SELECT).setNomSource("REQ_SELECT");
         if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT, new WDEntier(0), vWD_pRequete.getString()).getBoolean()) {
            WDAPIHF.hLitPremier(vWD_REQ_SELECT);
            if (WDAPIHF.hEnDehors().getBoolean()) {
               return new WDEntier(0);
            } else {
               return vWD_REQ_SELECT.get("NbImpressions");
            }
         }
         return new WDEntier(0);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgRecherche_RepertoireTemp
    */
   public static WDObjet fWD_fgRecherche_RepertoireTemp() {
      initExecProcGlobale("fgRecherche_RepertoireTemp");
      try {
         // The global is overwritten on each call. When the configured directory doesn't exist, it
         // falls back to a Temp folder relative to the current directory and creates it.
         GWDPMoneyMobile.vWD_gRepTemp.setValeur(fWD_fgVariable(new WDChaineU("RepertoireTemporaire")));
         if (!WDAPIFichier.fRepertoireExiste(GWDPMoneyMobile.vWD_gRepTemp.getString()).getBoolean()) {
            GWDPMoneyMobile.vWD_gRepTemp.setValeur(".\\Temp");
            WDAPIFichier.fRepCree(GWDPMoneyMobile.vWD_gRepTemp.getString());
         }
         // The global object itself is returned, so the caller holds the same object the global
         // refers to.
         return GWDPMoneyMobile.vWD_gRepTemp;
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgNumeroTelephoneMobile
    */
   public static WDObjet fWD_fgNumeroTelephoneMobile() {
      initExecProcGlobale("fgNumeroTelephoneMobile");
      try {
         
         {
            // This scans the six phone slots of the loaded ADRESSE record in order, 1 to 6. The
            // first slot whose type is 1 wins, and its number goes through sansEspace. It returns
            // "" when no slot has type 1.
            WDObjet vWD_i = new WDEntier(1);
            for (;vWD_i.opInfEgal(6); vWD_i.opInc()) {
               if (WDIndirection.get(new WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString()).opEgal(1)) {
                  return WDAPIChaine.sansEspace(WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString()));
               }
            }
         }
         return new WDChaineU("");
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgfSupprime
    */
   public static WDObjet fWD_fgfSupprime(WDObjet vWD_sNomFichier) {
      initExecProcGlobale("fgfSupprime");
      try {
         
         // An empty name and a missing file both count as success. A name containing "*" goes
         // straight to fSupprime and skips the existence check.
         if (vWD_sNomFichier.opEgalSouple("")) {
            return new WDBooleen(true);
         } else if (WDAPIChaine.position(vWD_sNomFichier, new WDChaineU("*")).opSup(0)) {
            return WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
         } else if (WDAPIFichier.fFichierExiste(vWD_sNomFichier.getString()).getBoolean()) {
            return WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
         }
         return new WDBooleen(true);
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom MAJ_EnteteDuplicata
    */
   public static void fWD_mAJ_EnteteDuplicata(WDObjet vWD_sIDEntete, WDObjet vWD_sInfosXML, WDObjet vWD_sIDEtatsTXT, WDObjet vWD_sIDTicketOriginal) {
      initExecProcGlobale("MAJ_EnteteDuplicata");
      try {
         vWD_sIDEntete = WDParametre.traiterParametre(vWD_sIDEntete, 1, false, 9);
         WDParametre.traiterParametre(vWD_sIDEtatsTXT, 3, true, 0);
         if (vWD_sIDEntete.opInfEgal(0)) {
            return;
         }
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgVariableAIDE
    */
   public static void fWD_fgVariableAIDE(WDObjet vWD_sOrdreAffichage, WDObjet vWD_sNomVariable, WDObjet vWD_sValeurDefaut, WDObjet vWD_sLibelle, WDObjet vWD_sBulle) {
      initExecProcGlobale("fgVariableAIDE");
      finExecProcGlobale();
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgDateInstallationNF525
    */
   public static WDObjet fWD_fgDateInstallationNF525() {
      initExecProcGlobale("fgDateInstallationNF525");
      try {
         // The date is cached in the global and read from the settings only while it is not a
         // valid date. An empty or invalid setting is therefore read again on every call.
         if (!WDAPIDate.dateValide(GWDPMoneyMobile.vWD_gDateInstallationNF525).getBoolean()) {
            GWDPMoneyMobile.vWD_gDateInstallationNF525.setValeur(fWD_fgVariable(new WDChaineU("DateMiseEnServiceNF525"), new WDChaineU("GLOBALE"), new WDChaineU("")));
         }
         return GWDPMoneyMobile.vWD_gDateInstallationNF525;
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * <p>Procedure globale WL généré dans GWDCPProc_ALLMoney<br>
    *
    * @wd.nom fgLicenceNF525
    */
   public static WDObjet fWD_fgLicenceNF525() {
      initExecProcGlobale("fgLicenceNF525");
      try {
         // The machine id is converted with val before the search. A positive index means the
         // machine is listed in TABHorsNF525, and the result is false.
         if (WDAPITableau.tableauCherche(GWDPMoneyMobile.vWD_TABHorsNF525, 2, new WDObjet[]{WDAPIChaine.val(GWDPMoneyMobile.vWD_gIDMachineLicence)}).opSup(0)) {
            return new WDBooleen(false);
         } else {
            return new WDBooleen(true);
         }
      } finally {
         finExecProcGlobale();
      }
   }



}
