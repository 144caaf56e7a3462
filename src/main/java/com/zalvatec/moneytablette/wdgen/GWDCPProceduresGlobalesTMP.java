/*
 * Shared procedures for adding and saving records, stock reading and adjustment, guarded deletion
 * of a document and its dependent rows, terminal registration, and loading settings into the
 * project globals in GWDPMoneyMobile.ms_Project. Most procedures work on the current record buffer
 * of a named file. Callers fill or position that buffer before the call and read results from it
 * afterwards. Adding and saving go through fgAJOUTE and fgMODIFIE, which the stock, deletion,
 * terminal and settings code all reuse. Every procedure wraps its body in initExecProcGlobale and
 * finExecProcGlobale, with the latter in a finally block so it also runs on early returns.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Holds only static procedures and declares no fields, so all shared state is the file buffers and
 * the project globals.
 */
class GWDCPProceduresGlobalesTMP extends WDCollProcAndroid
{
  
  /**
   * Adds the current buffer of the file named by sNomFichier and returns whether the add worked.
   * When sAvecModifdate is true it first stamps the modification date on the files listed below.
   * When the server identifier is above 0, it builds the record ID itself from a per-file counter
   * row in fichier_id, writes that ID into the buffer and then adds. Otherwise it leaves the ID to
   * a plain hAjoute.
   */
  public static WDObjet fWD_fgAJOUTE(WDObjet vWD_sNomFichier, WDObjet vWD_sAvecModifdate)
  {
    initExecProcGlobale("fgAJOUTE");
    try
    {
      // Despite its name, LongueurID holds a numeriqueVersChaine format string rather than a
      // number, and that format sets how many zero-padded digits the counter part of the new ID
      // gets.
      WDObjet vWD_LongueurID = new WDChaineU();
      WDObjet vWD_IDFic = new WDEntier8();
      WDObjet vWD_Nb = new WDEntier();
      WDObjet vWD_IDAPrendre = new WDEntier8();
      WDObjet vWD_pFuturID = new WDChaineU();

      // Met à jour la date de dernière modif
      if (WDParametre.traiterParametre(vWD_sAvecModifdate, 2, false,1).getBoolean()) {
        // Only the files in this chain get dateheuredernieremodif stamped, and any other file name
        // skips the stamp. The stamp adds system date and system time into one date-time value.
        WDObjet selecteur = vWD_sNomFichier;
        if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_promo").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("article_promo").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("promotion").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("promotion").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getNom())) {
        	  WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        }
      }

      // Without a positive server identifier, no counter is used and hAjoute's own result is
      // returned, so fichier_id is never read or written on such a post.
      if (GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur.opInfEgal(0))
      {
        return WDAPIHF.hAjoute(vWD_sNomFichier);
      }

      // Counter width by file is 9 digits by default, 4 for utilisateur and poste, and 6 for
      // tiers, adresse and article.
      vWD_LongueurID.setValeur("09d");
      
      WDObjet selecteur = vWD_sNomFichier;
      if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getNom())) {
        vWD_LongueurID.setValeur("04d");
      } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getNom())) {
        vWD_LongueurID.setValeur("06d");
      } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getNom())) {
        vWD_LongueurID.setValeur("06d");
      } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getNom())) {
        vWD_LongueurID.setValeur("06d");
      } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("poste").getNom())) {
        vWD_LongueurID.setValeur("04d");
      }
      
      // The counter row key is the server id on 2 digits followed by the file's number from
      // fgIDFichier on 4 digits. For server 3 and file number 17 this gives "03" + "0017" =
      // 030017, so each server keeps a separate counter per file.
      vWD_IDFic.setValeur(WDAPINum.numeriqueVersChaine(GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur, "02d").opPlus(WDAPINum.numeriqueVersChaine(GWDCPProc_ALLMoney.fWD_fgIDFichier(vWD_sNomFichier), "04d")));
      vWD_Nb.setValeur(0);
      // The read carries a locking option. While hErreurBlocage reports the row is held by another
      // session, the loop calls multitache with a count that grows by one on each try and reads
      // again. It leaves only once a read is not blocked.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_id"), vWD_IDFic, 32L);
      while(WDAPIHF.hErreurBlocage().getBoolean())
      {
        vWD_Nb.opInc();
        WDAPIVM.multitache(vWD_Nb.getInt());
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_id"), vWD_IDFic, 32L);
      }
      // No counter row yet for this file on this server, so one is created with prochainid 1, and
      // the first record then gets counter value 1.
      if (!WDAPIHF.hTrouve().getBoolean())
      {
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"));
        WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("idfichier_id").setValeur(vWD_IDFic);
        WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("nomfichier").setValeur(vWD_sNomFichier);
        WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("prochainid").setValeur(1);
        WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("identifiantserveur").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), 256L);
      }
      // The current counter value is taken for this record and the stored value advanced by one
      // before the write, so the next caller gets the following number.
      vWD_IDAPrendre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("prochainid"));
      WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("prochainid").opInc();
      // If writing the advanced counter fails, the user sees an error naming the file and the
      // current window is closed.
      if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), 0L, 8L).getBoolean())
      {
        WDAPIDialogue.erreur((new WDChaineU("Attention !!! Erreur GRAVE sur le fichier ID\r\nFichier  [")).opPlus(vWD_sNomFichier).opPlus("]").getString());
        WDAPIFenetre.ferme();
      }
      // Releases the counter row taken by the locking read, letting other sessions waiting in the
      // loop above get their numbers.
      WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), 0L);
      // The final ID is the 2-digit server id followed by the counter in the width chosen above.
      // For server 3, counter 42 on tiers ("06d"), this gives "03" + "000042" = "03000042", which
      // val turns into 3000042.
      vWD_pFuturID.setValeur(WDAPINum.numeriqueVersChaine(GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur, "02d").opPlus(WDAPINum.numeriqueVersChaine(vWD_IDAPrendre, vWD_LongueurID.getString())));
      // Writes the ID by indirection into the item named "ID" plus the file name, for example
      // tiers.IDtiers, so every file added through this path needs an ID item named that way.
      WDIndirection.get(vWD_sNomFichier.opPlus(".ID").opPlus(vWD_sNomFichier).getString()).setValeur(WDAPIChaine.val(vWD_pFuturID));
      // The add result is turned into a new boolean, so callers get true or false rather than the
      // hAjoute object.
      if (WDAPIHF.hAjoute(vWD_sNomFichier, 256L).getBoolean())
      {
        return new WDBooleen(true);
      } else
      {
        return new WDBooleen(false);
      }
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Short form that always stamps the modification date.
   */
  public static WDObjet fWD_fgAJOUTE(WDObjet vWD_sNomFichier)
  {
    return fWD_fgAJOUTE(vWD_sNomFichier,new WDBooleen(true));
  }
  /**
   * Saves the current buffer of the named file with hModifie and returns that result, after
   * optionally stamping the modification date on the listed files. For article it also writes a
   * price history row when the selling price including tax differs from the stored one.
   */
  public static WDObjet fWD_fgMODIFIE(WDObjet vWD_sNomfichier, WDObjet vWD_sAvecModifdate)
  {
    initExecProcGlobale("fgMODIFIE");
    try
    {
      // <?wdMenu Date modif ?>
      if (WDParametre.traiterParametre(vWD_sAvecModifdate, 2, false,1).getBoolean()) {
        // Same file list as in fgAJOUTE, plus the extra price history step for article; other file
        // names are saved without a stamp.
        WDObjet selecteur = vWD_sNomfichier;
        if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
          // Historise le changement de prix de vente TTC
          WDObjet vWD_mareqmod = new WDSourceDonnees("mareqmod");
          // The stored price is read by SQL before hModifie runs, so the query still sees the old
          // value while the buffer holds the new one. Moving this after the save would make both
          // prices equal, and no history row would ever be written.
          WDAPIHF.hExecuteRequeteSQL(vWD_mareqmod, new WDEntier(0), (new WDChaineU("SELECT PrixVenteTTC FROM ARTICLE WHERE IDArticle=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")).getString());
          WDAPIHF.hLitPremier(vWD_mareqmod);
          // Both prices are rounded to 2 decimals before comparing, so a stored 12.499 and a new
          // 12.50 both give 12.50 and write no history. When the query returns no row, hEnDehors
          // is true and nothing is logged.
          if (!WDAPIHF.hEnDehors().getBoolean() && WDAPIMath.arrondi(WDAPIChaine.val(vWD_mareqmod.get("PrixVenteTTC")), 2).opDiff(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), 2)))
          {
            // The history row gets the article ID, the current date-time, the rounded before and
            // after prices, and the current user and terminal from the project globals.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix"));
            WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idarticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
            WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_avant").setValeur(WDAPIMath.arrondi(WDAPIChaine.val(vWD_mareqmod.get("PrixVenteTTC")), 2));
            WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_apres").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), 2));
            WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
            WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idposte").setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
            // Inserted through fgAJOUTE so it gets an ID like any other record. That insert fills
            // the articlehistoriqueprix and fichier_id buffers, not the article buffer that the
            // save below uses.
            fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getNom());
          }
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_promo").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("article_promo").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("promotion").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("promotion").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        } else if (selecteur.opEgal(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getNom())) {
          WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        }
      }
      // Saves whatever record is current in the named file, so the caller must have read that
      // record and changed its buffer first.
      return WDAPIHF.hModifie(vWD_sNomfichier);
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Short form that always stamps the modification date.
   */
  public static WDObjet fWD_fgMODIFIE(WDObjet vWD_sNomfichier)
  {
    return fWD_fgMODIFIE(vWD_sNomfichier, new WDBooleen(true));
  }

  /**
   * Returns the stored quantity for one dossier, article and range-detail triple, rounded to
   * gNbDecimaleQte decimals. It leaves the stock buffer on the matching row, or reset when there
   * is none, so callers can read quantitereserve afterwards.
   */
  public static WDObjet fWD_fgLIT_Stock(WDObjet vWD_sDossierStock, WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail)
  {
    initExecProcGlobale("fgLIT_Stock");
    try
    {
      // kdosartgam3 is a composite key searched with dossier, article and range detail in that
      // order; hLitRecherchePremier positions on the first matching row.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("stock"), WDAPIHF.getRubriqueSansCasseNiAccent("kdosartgam3"), new WDSerie(vWD_sDossierStock, vWD_sIDArticle, vWD_sIDArticleGammeDetail));
      if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("stock")).getBoolean())
      {
        // With no stock row the buffer is reset, so the returned quantity and reserve are the
        // file's default values rather than leftovers from an earlier read.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("stock"));
      }
      // Rounds the reserve only in the buffer, and nothing is written back here. With 2 decimals,
      // 3.456 becomes 3.46.
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt()));
      return WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt());
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Applies one document line's quantity change to its stock row by adding sQteApres minus
   * sQteAvant, optionally recomputing the reserve, then adding or saving the row. Nothing is
   * returned; the stock buffer ends on the written row.
   */
  public static void fWD_fgAjusteStock(WDObjet vWD_sTypeDocument, WDObjet vWD_sDossierStock, WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail, WDObjet vWD_sQteAvant, WDObjet vWD_sQteApres)
  {
    initExecProcGlobale("fgAjusteStock");
    try
    {
      // When both quantities are 0 the change is zero and nothing is read or written; the single &
      // evaluates both comparisons.
      if (vWD_sQteAvant.opEgal(0) & vWD_sQteApres.opEgal(0))
      {
        return;
      }
      // An article ID of 0 or less has no stock row, so the buffer is reset and the procedure
      // returns without writing.
      if (vWD_sIDArticle.opInfEgal(0))
      {
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("stock"));
        return;
      }
      // Locates the row by the same composite key as fgLIT_Stock and resets the buffer when the
      // row is absent.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("stock"), WDAPIHF.getRubriqueSansCasseNiAccent("kdosartgam3"), new WDSerie(vWD_sDossierStock, vWD_sIDArticle, vWD_sIDArticleGammeDetail));
      if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("stock")).getBoolean())
      {
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("stock"));
      }
      // The key items are set every time because a reset buffer has them empty; on an existing row
      // they are rewritten with the same values.
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(vWD_sDossierStock);
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("idarticle").setValeur(vWD_sIDArticle);
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("idarticlegammedetail").setValeur(vWD_sIDArticleGammeDetail);
      // The change is after minus before. With stock 10, before 2 and after 5, stock becomes 10 +
      // 3 = 13; a line going from 5 to 0 gives 10 - 5 = 5.
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite").opPlus(vWD_sQteApres.opMoins(vWD_sQteAvant)));
      // Rounded to gNbDecimaleQte decimals right after the change, so repeated adjustments do not
      // build up extra decimals.
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt()));
      // <STOCK RESERVE>
      if (vWD_sTypeDocument.opEgal("RS"))
      {
        // For documents of type RS, the reserve is recomputed from all open RS lines instead of
        // being adjusted by the change.
        WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve").setValeur(fWD_pS_Recalcul_StockReserve(vWD_sDossierStock, vWD_sIDArticle, vWD_sIDArticleGammeDetail));
      }
      // The reserve is rounded for every document type, including a reserve that was not
      // recomputed.
      WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt()));
      // </STOCK RESERVE>
      if (WDAPIHF.getFichierSansCasseNiAccent("stock").getNouvelEnregistrement().getBoolean())
      {
        // A buffer flagged as a new record is inserted through fgAJOUTE and gets an ID; a found
        // row is saved through fgMODIFIE.
        fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("stock").getNom());
      } else
      {
        fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("stock").getNom());
      }
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Computes the reserved quantity for a stock code, article and range detail. It sums the stock
   * movement of RS document lines that are still open and that move stock, then negates and rounds
   * the total.
   */
  public static WDObjet fWD_pS_Recalcul_StockReserve(WDObjet vWD_sDossierStock, WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail)
  {
    initExecProcGlobale("PS_Recalcul_StockReserve");
    WDObjet vWD_pQteReserve;
    try
    {
      WDObjet vWD_pRequete = new WDChaineU();
      vWD_pQteReserve = new WDReel();
      WDObjet vWD_REQ_ST = new WDSourceDonnees();

      // Placeholders %1 to %4 are filled below. Only lines with LigneTransformee 0 and MvtStock 1
      // are summed.
      vWD_pRequete.setValeur("SELECT \r\nSum(LIGNE.QuantiteMvtStock) as qte\r\nFROM \r\nENTETE,\r\nLIGNE \r\nWHERE \r\nENTETE.IDENTETE=LIGNE.IDENTETE\r\nAND ENTETE.TypeDocument='%1'\r\nAND LIGNE.CodeSTOCK='%2' \r\nAND LIGNE.IDARTICLE = %3\r\nAND LIGNE.IDArticleGammeDetail = %4\r\nAND LIGNE.LigneTransformee=0\r\nAND LIGNE.MvtStock=1");
      // chaineConstruit puts RS in %1, the stock code in %2, and the article and range-detail IDs
      // in %3 and %4, all as text inserted straight into the SQL.
      vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, "RS",vWD_sDossierStock.getString(),vWD_sIDArticle.getString(), vWD_sIDArticleGammeDetail.getString() ));

      // Starting at 0 means a query that returns no row gives a reserve of 0.
      vWD_pQteReserve.setValeur(0);
      ((WDSourceDonnees ) vWD_REQ_ST).setNomSource("REQ_ST");
      // The source is named REQ_ST before execution so the result columns can be read by name
      // through get.
      WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ST, new WDEntier(0), vWD_pRequete.getString());
      WDAPIHF.hLitPremier(vWD_REQ_ST);
      if (!WDAPIHF.hEnDehors().getBoolean())
      {
        // The sum is negated, so a total of -4 becomes a reserve of 4, which is then rounded to
        // gNbDecimaleQte decimals.
        vWD_pQteReserve.setValeur(WDAPIMath.arrondi(WDAPIChaine.val(vWD_REQ_ST.get("qte")).opMoinsUnaire(), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt()));
      }
    } finally {
      finExecProcGlobale();
    }
    return vWD_pQteReserve;
  }

  /**
   * Tries to delete a document header and everything tied to it, and returns false on any refusal.
   * It returns true once the header delete was attempted, or when lines remain but the document is
   * then flagged transformed. sAvecMessage only drives the locked-document check. sDoc can pass an
   * already loaded Entete_Mobile, which is used instead of loading the document again.
   */
  public static WDObjet fWD_eNTETE_SUPPRIME(WDObjet vWD_sIDEntete, WDObjet vWD_sAvecMessage, WDObjet vWD_sDoc)
  {
    initExecProcGlobale("ENTETE_SUPPRIME");
    try
    {
      WDObjet vWD_i = new WDEntier8();
      WDObjet vWD_REQ_SUP = new WDSourceDonnees();
      WDObjet vWD_REQ_DELETE = new WDSourceDonnees();
      // The header ID is required, while sDoc is optional and taken as a GWDCCEntete_Mobile
      // instance.
      WDObjet idEntete = WDParametre.traiterParametre(vWD_sIDEntete, 1, true,0);
      WDObjet docTraite = WDParametre.traiterParametreClasse(vWD_sDoc,3, false, GWDCCEntete_Mobile.class, 37);
      WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);

      // Every later check reads from the entete buffer positioned here, so an unknown ID ends at
      // once with false.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), idEntete);
      if (!WDAPIHF.hTrouve().getBoolean())
      {
        return new WDBooleen(false);
      }
      // controle suppression
      // doc signé
      if (!WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("signatureenregistrement").opEgalSouple(""))
      {
        // Any non-empty signatureenregistrement marks the document as signed, and a signed
        // document is always refused with a message.
        WDAPIDialogue.info((new WDChaineU("Impossible de supprimer le document\r\n"
                                     ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")
                                     ).opPlus("\r\n").opPlus("\r\nDocument signé")
                                     ).getString());
        return new WDBooleen(false);
      }
      // Contrôle selon le type de document
      WDObjet selecteur = WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument");
      // ATT, EDT and EDP skip the rights check, and FAT and FAC are always refused. Any other type
      // needs right S on domain plus type, so domain VTE with type DEV checks the code VTEDEV.
      if (selecteur.opEgal("ATT") || selecteur.opEgal("EDT") || selecteur.opEgal("EDP")) {
        // PAS DE CONTROLE
      }
      else if (selecteur.opEgal("FAT") || selecteur.opEgal("FAC"))
      {
        WDAPIDialogue.info((new WDChaineU("Impossible de supprimer ce type de document\r\n"
                                     ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")
                                     )
                                     ).getString());
        return new WDBooleen(false);
      } else
      {
        if (!GWDCPProc_ALLMoney.fWD_fgControleDroitsAcces(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument")), new WDBooleen(true),new WDChaineU("S")).getBoolean())
        {
          return new WDBooleen(false);
        }
      }
      // Test Tresorerie
      if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE"))
      {
        // Vérifie qu'il n'y a pas d'encaissement différé
        WDObjet vWD_REQ_ID = new WDSourceDonnees("REQ_ID");
        // For sales documents this counts cash movements for this header that use the
        // deferred-collection payment mode with a positive amount. A failed query shows an error,
        // but the count is still read below.
        if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ID, new WDEntier(0), (new WDChaineU("SELECT Count(*) as nb FROM MvtCaisse WHERE IDEntete=").opPlus(idEntete).opPlus(" AND IDModeReglement=")).opPlus(GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_EncaissementDiffere).opPlus(" AND MontantReglement>0").getString()
                                 ).getBoolean())
        {
          WDAPIDialogue.erreur("erreur");
        }
        WDAPIHF.hLitPremier(vWD_REQ_ID);
        // Any such movement blocks deletion until the debt collection is removed.
        if (WDAPIChaine.val(vWD_REQ_ID.get("nb")).opSup(0))
        {
          WDAPIDialogue.info("Vous devez supprimer l'encaissement de la dette\r\npour supprimer ce document");
          return new WDBooleen(false);
        }
        // vérifie que la cagnotte restera >=0
        WDObjet vWD_pSoldeCagnotte = new WDInstance(new GWDCCSolde_Mobile());
        // fWD_recherche_Cagnotte is called with the header's customer and ID, and a resulting
        // mWD_MntCagnotte below 0 refuses the deletion.
        vWD_pSoldeCagnotte.checkType(GWDCCSolde_Mobile.class).fWD_recherche_Cagnotte(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
        if (vWD_pSoldeCagnotte.checkType(GWDCCSolde_Mobile.class).mWD_MntCagnotte.opInf(0))
        {
          WDAPIDialogue.info("Impossible de supprimer ce document\r\nLa suppression entraînera une cagnotte négative !!!");
          return new WDBooleen(false);
        }
      }
      // Reservation
      if ((WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("RS") | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").opEgal("CO")))
      {
        // Types RS and CO are refused here without a message; the single | evaluates both
        // comparisons.
        return new WDBooleen(false);
      }
      // Document Verrouillé
      if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille").opEgal(true) & vWD_sAvecMessage.opEgal(true))
      {
        // A locked document with messages on can be forced only by a user whose record has
        // estadministrateur, after a yes/no prompt; other users get a notice and false. With
        // sAvecMessage false this check is skipped entirely.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
        if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").opEgal(true))
        {
          if (!WDAPIDialogue.ouiNon((new WDChaineU("Le document est verrouillé\r\nN° ")
                                       ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")
                                       ).opPlus(" du "
                                       ).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"))
                                       ).opPlus("\r\n").opPlus("\r\n"
                                       ).opPlus("Forcer la suppression ?"
                                       ).getString()).getBoolean())
          {
            return new WDBooleen(false);
          }
        } else
        {
          WDAPIDialogue.info((new WDChaineU("Le document est verrouillé\r\nN° ")
                                       ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")
                                       ).opPlus(" du "
                                       ).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"))
                                       ).getString());
          return new WDBooleen(false);
        }
      }

      //  On ne supprime pas si réglé
      ((WDSourceDonnees) vWD_REQ_SUP).setNomSource("REQ_SUP");
      // Any cash movement still linked to the header blocks deletion. If the query itself fails,
      // this check is passed over.
      if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUP, new WDEntier(0),  ( (new WDChaineU("SELECT IDMvtCaisse FROM MvtCaisse WHERE IDEntete=")).opPlus(idEntete) ).getString() ).getBoolean())
      {
        WDAPIHF.hLitPremier(vWD_REQ_SUP);
        if (!WDAPIHF.hEnDehors().getBoolean())
        {
          WDAPIDialogue.info("Vous devez supprimer les règlements avant de supprimer le document");
          return new WDBooleen(false);
        }
      }
      // The passed document is copied into LeDocument when given, and otherwise it is loaded from
      // the header ID, with a failed load refused.
      WDObjet vWD_LeDocument = new WDInstance(new GWDCCEntete_Mobile());
      if (!docTraite.isNull())
      {
        vWD_LeDocument.setValeur(docTraite);
      } else
      {
        if (!vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).fWD_chargeDocument(idEntete, new WDBooleen(true)).getBoolean())
        {
          WDAPIDialogue.info("Impossible de charger le Document");
          return new WDBooleen(false);
        }
      }
      
      // Walks the lines from index 1 and compares against the occurrence count on each pass, so
      // the bound follows any removal made inside the loop.
      vWD_i.setValeur(1);
      while (vWD_i.opInfEgal(vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).mWD_TabLigne.getOccurrence()))
      {
        vWD_maligne.setValeur(vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).mWD_TabLigne.get(vWD_i));
        // les lignes non transformées sont supprimées, les autres réenregistrées
        if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false))
        {
          // A line found as a departure in ligne_transfert is really transformed, so it is flagged
          // and saved again rather than deleted.
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne_depart"), vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
          if (WDAPIHF.hTrouve().getBoolean())
          {
            vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.setValeur(true);
          }
          if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(true))
          {
            // fWD_supprimeLigne is given the document and the line ID, and its boolean result
            // decides whether the index is stepped back.
            vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_LeDocument);
          } else if (vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_LeDocument, vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE).getBoolean())
          {
            // After a removal i is stepped back, so the opInc below leaves it on the same index
            // for the next pass.
            vWD_i.opDec();
          }
        }
        vWD_i.opInc();
      }
      // Totals are recalculated on the remaining lines, then the header is read again so the
      // entete buffer sits on this document before its ID is used below.
      vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).fWD_calculTotal();
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), idEntete);
      if (!WDAPIHF.hTrouve().getBoolean()) return new WDBooleen(false);
      // suppression du document

      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocumentgenere"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
      if (WDAPIHF.hTrouve().getBoolean())
      {
        WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getRubriqueSansCasseNiAccent("etatgeneration").setValeur(1);
        WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getRubriqueSansCasseNiAccent("iddocumentgenere").setValeur(0);
        fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getNom());
      }
      ((WDSourceDonnees) vWD_REQ_DELETE).setNomSource("REQ_DELETE");
      // <?wdMenu Parrainage ?>
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parrainage"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
      // A sponsorship row tied to this document is deleted only when neither a godchild nor a
      // godchild document is attached to it.
      if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("idfilleul").opEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("identetefilleul").opEgal(0))
      {
        WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("parrainage"));
      }
      // Where this document is the godchild document, the godchild links are cleared, but only
      // while no godchild ticket has been used on a document.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parrainage"), WDAPIHF.getRubriqueSansCasseNiAccent("identetefilleul"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
      if (WDAPIHF.hTrouve().getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("ticketfilleulutilisee_suriddocument").opInfEgal(0))
      {
        WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("idfilleul").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("identetefilleul").setValeur(0);
        fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("parrainage"));
      }
      // Where this document used a godchild ticket, that use is cleared so the ticket counts as
      // unused again.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parrainage"), WDAPIHF.getRubriqueSansCasseNiAccent("ticketfilleulutilisee_suriddocument"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
      if (WDAPIHF.hTrouve().getBoolean())
      {
        WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("ticketfilleulutilisee_suriddocument").setValeur(0);
        fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("parrainage"));
      }
      // Physical deletion happens only when no line is left; otherwise the header is kept and
      // saved below.
      if (vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).mWD_TabLigne.getOccurrence().opEgal(0))
      {
        // Dependent rows are removed with one statement per table, reusing the REQ_DELETE source,
        // and the statement results are not checked. HistoDocument is keyed by IDDocument, and the
        // other tables by IDENTETE.
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM PIED WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM HistoDocument WHERE IDDocument=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM HistoArchive WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM HistoEdition WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM HistoriquePaiementDiffere WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM EnteteEcheance WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM Entete_DivisionNote WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM ENTETE_RECLAME WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM EnteteRelance WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM EnteteStat WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM ReglementDiffere WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM ReglementPaiementDiffere WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        // Suppression ClientsFidelite
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("UPDATE ClientsFidelite SET EnrSupprime=1 , ARepliquerWEB=1")).opPlus(" WHERE IDENTETE=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        // Kitchen screen and preparation print entries for the header are removed along with the
        // other dependent rows.
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM ImpressionCuisineEcran WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM ImpressionPreparation WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        // <?wdMenu Rapprochement WEB ?>
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM AssociationID WHERE NomDuFichier='ENTETE' AND MonIDEnregistrement=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        // <?wdMenu RDV ?>
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rdv"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
        // A linked appointment has its service rows deleted first and then the appointment itself.
        if (WDAPIHF.hTrouve().getBoolean())
        {
          WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM RDVPrestation WHERE IDRDV=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("rdv").getRubriqueSansCasseNiAccent("idrdv")).getString());
          WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("rdv"));
        }
        WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DELETE, new WDEntier(0), (new WDChaineU("DELETE FROM MvtReglementAchat WHERE IDENTETE=")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")).getString());
        // The result is true after the header delete is attempted, whether or not hSupprime
        // succeeded.
        if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("entete")).getBoolean())
        {
          if (vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("ACH"))
          {
	        // todo ACHAT
          }
        }
        return new WDBooleen(true);
      } else
      {
        // With lines left, the transformed state is recomputed and the header saved. The result is
        // true only when the header ends up flagged transformed.
        vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).fWD_controle_EnteteTransformee();
        vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE();
        if (vWD_LeDocument.checkType(GWDCCEntete_Mobile.class).mWD_EnteteTransformee.opEgal(false))
        {
          WDAPIDialogue.info("Document toujours actif");
          return new WDBooleen(false);
        }
        return new WDBooleen(true);
      }
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Short form with messages on and no preloaded document.
   */
  public static WDObjet fWD_eNTETE_SUPPRIME(WDObjet vWD_sIDEntete)
  {
    return fWD_eNTETE_SUPPRIME(vWD_sIDEntete, new WDBooleen(true),WDObjet.NULL);
  }
  
  /**
   * Short form with no preloaded document.
   */
  public static WDObjet fWD_eNTETE_SUPPRIME(WDObjet vWD_sIDEntete, WDObjet vWD_sAvecMessage)
  {
    return fWD_eNTETE_SUPPRIME(vWD_sIDEntete, vWD_sAvecMessage,WDObjet.NULL);
  }

  /**
   * Identifies this terminal, creates or updates its poste row, and stores its ID in the gIDPoste
   * global. The parameter goes only through parameter handling and does not change the result.
   */
  public static void fWD_fgRechercheIDPoste(WDObjet vWD_sNeSertPas)
  {
    initExecProcGlobale("fgRechercheIDPoste");
    try
    {
      WDObjet vWD_gNumeroSeriePoste = new WDChaineU();
      
      /* paramètre optionnel non utilisé */
      WDParametre.traiterParametre(vWD_sNeSertPas, 1, false,1);

      // Sans numéro de série système, un numéro de terminal est généré et mémorisé
      vWD_gNumeroSeriePoste.setValeur(WDAPISys.sysNumSerie());
      // When the system gives no serial number, a stored terminal number is used instead. If none
      // is stored or it reads SANS NUMERO, 9 random digits are drawn (i from 1 to 9), for example
      // 402718305, and saved, so the same number returns on later starts.
      if (vWD_gNumeroSeriePoste.opEgalSouple(""))
      {
        vWD_gNumeroSeriePoste.setValeur(WDAPIPersist.chargeParametre("NumeroTerminal_MONEY", ""));
        if (vWD_gNumeroSeriePoste.opEgalSouple("") | vWD_gNumeroSeriePoste.opEgalSouple("SANS NUMERO"))
        {
          WDAPIDiversSTD.initHasard();
          WDObjet vWD_i = new WDEntier(1);
          while (vWD_i.opInfEgal(9))
          {
            vWD_gNumeroSeriePoste.setValeur(vWD_gNumeroSeriePoste.opPlus(WDAPIDiversSTD.hasard(0, 9)));
            vWD_i.opInc();
          }
          WDAPIPersist.sauveParametre("NumeroTerminal_MONEY", vWD_gNumeroSeriePoste.getString());
        }
      }
      
      // Terminal rows are matched on numerointerne, which holds the serial or generated number.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("poste"), WDAPIHF.getRubriqueSansCasseNiAccent("numerointerne"), vWD_gNumeroSeriePoste); 
      if (!WDAPIHF.hTrouve().getBoolean())
      {
        // An unknown terminal is announced to the user, then a fresh row is built from a reset
        // buffer.
        WDAPIDialogue.info("Détection d'un nouveau Poste");
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("poste"));
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerointerne").setValeur(vWD_gNumeroSeriePoste);
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereconnexion").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("versionexecutable").setValeur(WDAPIExe.exeInfo("VERSION"));

        // With exactly one cash register on file its ID is assigned to the new terminal; with none
        // or several, numerocaisse keeps its reset value.
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("caisse")).opEgal(1))
        {
          WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("caisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaisse"));
          WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerocaisse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("idcaisse"));
        }
        
        // Stores the current window size as width, x, height, for example 1080x1920.
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereresolutionecran").setValeur((WDContexte.getMaFenetre().getLargeur().opPlus("x") ).opPlus(WDContexte.getMaFenetre().getHauteur()));
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("clecontrole").setValeur("") ;
        
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("typelicence").setValeur("Mobile");
        
        // Inserted through fgAJOUTE, so when a server identifier is set the poste ID uses the
        // 4-digit counter width.
        fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("poste").getNom());
      }
      else
      {
        // Known terminal, so only the connection time, screen size, control key and licence type
        // are refreshed.
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereconnexion").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
        // Hors mode test
        if (!WDAPIVM.enModeTest().getBoolean())
        {
          // The executable version is refreshed only outside test mode, while a new terminal
          // always records it.
          WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("versionexecutable").setValeur(WDAPIExe.exeInfo("VERSION"));
        }
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereresolutionecran").setValeur((WDContexte.getMaFenetre().getLargeur().opPlus("x") ).opPlus(WDContexte.getMaFenetre().getHauteur()));
        
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("clecontrole").setValeur("");        
        WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("typelicence").setValeur("Mobile");
        
        
        fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("poste").getNom());
      }
      // Read after the add or save, so gIDPoste holds the poste row's ID on either path.
      GWDPMoneyMobile.ms_Project.vWD_gIDPoste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("idposte"));
    } finally {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_fgRechercheIDPoste()
  {
    fWD_fgRechercheIDPoste(new WDBooleen(false));
  }

  /**
   * Scales the font size of the control named by sChamp by the Coef_Bouton global. A size of 12
   * with coefficient 1.25 gives 15, rounded to 2 decimals.
   */
  public static void fWD_init_Bouton(WDObjet vWD_sChamp)
  {
    initExecProcGlobale("Init_Bouton");
    try
    {
      WDObjet vWD_pAncienneTaille = new WDEntier();
      WDObjet vWD_pNouvelleTaille = new WDReel();

      // The current size is read through the indirection as text and converted with val into a
      // whole-number variable.
      vWD_pAncienneTaille.setValeur(WDAPIChaine.val(WDIndirection.get(vWD_sChamp.getString()).getProp(EWDPropriete.PROP_POLICETAILLE)));
      vWD_pNouvelleTaille.setValeur(vWD_pAncienneTaille.opMult(GWDPMoneyMobile.ms_Project.vWD_Coef_Bouton));
      vWD_pNouvelleTaille.setValeur(WDAPIMath.arrondi(vWD_pNouvelleTaille, 2));
      WDIndirection.get(vWD_sChamp.getString()).setProp(EWDPropriete.PROP_POLICETAILLE, vWD_pNouvelleTaille);
    } finally {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_init_Bouton()
  {
    // The no-argument form uses the name of the control running the code.
    fWD_init_Bouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM));
  }

  public static void fWD_fgFenInfo(WDObjet vWD_sMessage, WDObjet vWD_sCouleur)
  {
    initExecProcGlobale("fgFenInfo");
    try
    {
      // Opens Fen_Info as a child window, passing an empty string and then the message as its
      // parameters.
      WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Fen_Info, new WDChaineU(""), vWD_sMessage);
    } finally {
      finExecProcGlobale();
    }
  }

  public static void fWD_fgFenInfo(WDObjet vWD_sMessage)
  {
    fWD_fgFenInfo(vWD_sMessage, new WDEntier(0));
  }

  /**
   * Deletes the current record of the named file and returns hSupprime's result. For an unlinked
   * mvtcaisse row paid by gift card or by wallet, the matching mvtcaisseweb row is first flagged
   * deleted and to be transferred; a missing one is only traced.
   */
  public static WDObjet fWD_fghSUPPRIME(WDObjet vWD_sNomFichier)
  {
    initExecProcGlobale("fghSUPPRIME");
    try
    {
      // | binds tighter than &&, so the test reads: file is mvtcaisse, idmvtcaisselie is 0, and
      // the payment mode is gift card or wallet. Both mode IDs come from chargeDossier.
      if (vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getNom()) && WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisselie").opEgal(0) && WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement").opEgal(GWDPMoneyMobile.ms_Project.vWD_gIDmodeReglement_CarteCadeau) | WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement").opEgal(GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie))
      {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb"), WDAPIHF.getRubriqueSansCasseNiAccent("idmvtcaisse"), WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisse"));
        if (WDAPIHF.hTrouve().getBoolean())
        {
          WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb").getRubriqueSansCasseNiAccent("enrsupprime").setValeur(true);
          WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb").getRubriqueSansCasseNiAccent("enratransferer").setValeur(true);
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb"));
        } else
        {
          WDAPITrace.trace((new WDChaineU("MvtCaisseWEB non trouvé =")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisse")));
        }
      }
      // The caller must have positioned the record to delete, since hSupprime works on the current
      // record.
      return WDAPIHF.hSupprime(vWD_sNomFichier);
    } finally {
      finExecProcGlobale();
    }
  }

  public static WDObjet fWD_fgDateDocument(WDObjet vWD_sIDGestionCaisse)
  {
    initExecProcGlobale("fgDateDocument");
    try
    {
      // Returns today's system date.
      return WDAPIDate.dateSys();
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Returns true when the header's SignatureOrdre is above 0. A missing header or a value of 0 or
   * less gives false, while a value of 3 gives true.
   */
  public static WDObjet fWD_fgEnteteSigne(WDObjet vWD_sIDEntete)
  {
    initExecProcGlobale("fgEnteteSigné");
    try
    {
      WDObjet vWD_REQ_E = new WDSourceDonnees();

      ((WDSourceDonnees) vWD_REQ_E).setNomSource("REQ_E");
      // The header ID is appended straight into the SQL text.
      WDAPIHF.hExecuteRequeteSQL(vWD_REQ_E, new WDEntier(0), (new WDChaineU("SELECT SignatureOrdre FROM ENTETE WHERE IDEntete=")).opPlus(vWD_sIDEntete).getString());
      WDAPIHF.hLitPremier(vWD_REQ_E);
      if (WDAPIHF.hEnDehors().getBoolean())
      {
        return new WDBooleen(false);
      }
      if (WDAPIChaine.val(vWD_REQ_E.get("SignatureOrdre")).opInfEgal(0))
      {
        return new WDBooleen(false);
      } else
      {
        return new WDBooleen(true);
      }
    } finally {
      finExecProcGlobale();
    }
  }

  /**
   * Loads settings for the open dossier into project globals. The terminal is identified first,
   * then the country, currency symbols, display masks, decimal counts, article references, the
   * MULTI VAT entry and the payment-mode IDs that other procedures here read.
   */
  public static void fWD_chargeDossier()
  {
    initExecProcGlobale("ChargeDossier");
    try
    {
      fWD_fgRechercheIDPoste();
      GWDPMoneyMobile.ms_Project.vWD_Licence_Type.setValeur("Mobile");
      // The country setting is upper-cased with FRANCE as its default, and France and Belgium keep
      // the existing currency symbols.
      GWDPMoneyMobile.ms_Project.vWD_gPays.setValeur(WDAPIChaine.majuscule(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("InstallationPays"), new WDChaineU("GLOBALE"), new WDChaineU("FRANCE"))));
      WDObjet selecteurPays = GWDPMoneyMobile.ms_Project.vWD_gPays;
      if (selecteurPays.opEgal("FRANCE") || selecteurPays.opEgal("BELGIQUE")) {
        
      } else if (selecteurPays.opEgal("SUISSE")) {
        // For Switzerland all four currency-symbol globals become CHF.
        GWDPMoneyMobile.ms_Project.vWD_gPays€.setValeur("CHF");
        GWDPMoneyMobile.ms_Project.vWD_gPaysEUR.setValeur("CHF");
        GWDPMoneyMobile.ms_Project.vWD_gPaysEURO.setValeur("CHF");
        GWDPMoneyMobile.ms_Project.vWD_gPaysEUROS.setValeur("CHF");
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("devise"), WDAPIHF.getRubriqueSansCasseNiAccent("codedevise"), new WDChaineU("EUR"));
        // If EUR is missing or its rate is 0, tauxdevise is set to 1 in the devise buffer.
        if (!WDAPIHF.hTrouve().getBoolean() | WDAPIHF.getFichierSansCasseNiAccent("devise").getRubriqueSansCasseNiAccent("tauxdevise").opEgal(0))
        {
          WDAPIHF.getFichierSansCasseNiAccent("devise").getRubriqueSansCasseNiAccent("tauxdevise").setValeur(1);
        }
      }
      GWDCPProc_ALLMoney.fWD_fgDateInstallationNF525();
      // Each fgVariable call passes a setting name, a group and a default value.
      GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ggTauxEcoTaxe"), new WDChaineU("PARAM"), new WDChaineU("1.2")));
      GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrix.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gMasqueAchatPrix"), new WDChaineU("PARAM"), new WDChaineU("+999 999 999,99 €")));
      // The € sign in the masks is replaced by gPays€, so "+999 999 999,99 €" becomes "+999 999
      // 999,99 CHF" in Switzerland. This must run after the country block has set the symbol.
      GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrix.setValeur(WDAPIChaine.remplace(GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrix, new WDChaineU("€"), GWDPMoneyMobile.ms_Project.vWD_gPays€));
      GWDPMoneyMobile.ms_Project.vWD_gMasqueVentePrix.setValeur(WDAPIChaine.remplace(GWDPMoneyMobile.ms_Project.vWD_gMasqueVentePrix, new WDChaineU("€"), GWDPMoneyMobile.ms_Project.vWD_gPays€));
      GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrixChaine.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gMasqueAchatPrixChaine"), new WDChaineU("PARAM"), new WDChaineU("10.2fS")));
      GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gNbDecimaleAchatPrix"), new WDChaineU("PARAM"), new WDChaineU("2")));
      GWDPMoneyMobile.ms_Project.vWD_gMasqueQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gMasqueQuantite"), new WDChaineU("PARAM"), new WDChaineU("+999 999 999,99")));
      // gNbDecimaleQte is the decimal count every stock procedure here rounds quantities to.
      GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gNbDecimaleQuantite"), new WDChaineU("PARAM"), new WDChaineU("2")));
      // Three reference items are used for article lookup; any left as "<non définie>" falls back
      // to IDARTICLE below.
      GWDPMoneyMobile.ms_Project.vWD_gRefArticle1.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("REF_ARTICLE_PRINCIPALE_1"), new WDChaineU("FONCT"), new WDChaineU("ReferenceFournisseurPrincipal")));
      GWDPMoneyMobile.ms_Project.vWD_gRefArticle2.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("REF_ARTICLE_PRINCIPALE_2"), new WDChaineU("FONCT"), new WDChaineU("CodeBarres")));
      GWDPMoneyMobile.ms_Project.vWD_gRefArticle3.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("REF_ARTICLE_PRINCIPALE_3"), new WDChaineU("FONCT"), new WDChaineU("CodeArticle")));
      // Référence non définie : IDARTICLE par défaut
      if (GWDPMoneyMobile.ms_Project.vWD_gRefArticle1.opEgalSouple("<non définie>"))
      {
        GWDPMoneyMobile.ms_Project.vWD_gRefArticle1.setValeur("IDARTICLE");
      }
      if (GWDPMoneyMobile.ms_Project.vWD_gRefArticle2.opEgalSouple("<non définie>"))
      {
        GWDPMoneyMobile.ms_Project.vWD_gRefArticle2.setValeur("IDARTICLE");
      }
      if (GWDPMoneyMobile.ms_Project.vWD_gRefArticle3.opEgalSouple("<non définie>"))
      {
        GWDPMoneyMobile.ms_Project.vWD_gRefArticle3.setValeur("IDARTICLE");
      }
      // The back-office register ID is turned into a number with val, defaulting to 0.
      GWDPMoneyMobile.ms_Project.vWD_gIDCaisseBackOffice.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDCaisseACHAT"), new WDChaineU("GLOBALE"), new WDEntier(0))));
      // TVA Compatible
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("codeimpression"), new WDChaineU("M"));
      // When no VAT name with print code M exists, a MULTI entry is created through fgAJOUTE.
      if (!WDAPIHF.hTrouve().getBoolean())
      {
        WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("intituletva").setValeur("MULTI");
        WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("ensommeil").setValeur(false);
        WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("codeimpression").setValeur("M");
        fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getNom());
      }
      // Read from the tvanom buffer, which holds either the found entry or the one just added.
      GWDPMoneyMobile.ms_Project.vWD_gIDTVANomM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvanom"));
      // Payment-mode IDs read by fghSUPPRIME and fWD_eNTETE_SUPPRIME; each defaults to 0 when the
      // setting is absent.
      GWDPMoneyMobile.ms_Project.vWD_gIDmodeReglement_CarteCadeau.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDModeReglement_CarteCadeau"), new WDChaineU("MODEREGLEMENT"), new WDEntier(0)));
      GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDModeReglement_PrisSolde"), new WDChaineU("MODEREGLEMENT"), new WDEntier(0)));
      GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PaiementDiffere.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDModeReglement_PaiementDiffere"), new WDChaineU("GLOBALE"), new WDEntier(0)));
      GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_EncaissementDiffere.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDModeReglement_EncaissementDiffere"), new WDChaineU("GLOBALE"), new WDEntier(0)));
    } finally {
      finExecProcGlobale();
    }
  }

}
