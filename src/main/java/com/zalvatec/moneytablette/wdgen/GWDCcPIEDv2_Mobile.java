/*
 * Builds per-code tax summaries for a document footer by accumulating amounts into three groups of
 * parallel arrays keyed by CodeTVA. fWD_ajouteLigne takes one line's amounts and adds them to
 * every group. The TABI group takes every line, the TABI_OK group only lines whose HorsCA_Coche
 * flag is false, and the TABT group gathers TSM lines under one shared code. The two
 * ProvenanceLIGNE methods find ENTETE records by SQL, load each header and pass this footer to the
 * header's fWD_calculTotal. fWD_supprimeLesTAB empties all arrays and Eco totals, and must run
 * before a fresh accumulation, because sums otherwise carry over.
 */
package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCcPIEDv2_Mobile extends WDClasse {



  /**
   * The eighteen arrays form three groups of six columns (TABI, TABI_OK, TABT). All start with
   * dimension 0. Within a group, row i of every column describes the same code, and each method
   * that touches the arrays grows or clears all six columns of a group together so the rows stay
   * aligned.
   */
  public WDObjet mWD_TABI_CodeTVA = new WDTableauSimple(1, new int[]{0 }, 0, 16){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  /**
   * Holds the rate from the first line seen for each code. Later lines with the same code add to
   * the amount columns but never change the rate stored here.
   */
  public WDObjet mWD_TABI_TauxTVA = new WDTableauSimple(1, new int[]{0 }, 0, 12){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_MontantRemise = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_MontantHT = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_MontantTTC = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_MontantMarge = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  /**
   * The OK group mirrors TABI but only receives lines that fWD_ajouteLigne is given with
   * vWD_sHorsCA_Coche equal to false.
   */
  public WDObjet mWD_TABI_OK_CodeTVA = new WDTableauSimple(1, new int[]{0 }, 0, 16){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_OK_TauxTVA = new WDTableauSimple(1, new int[]{0 }, 0, 12){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_OK_MontantRemise = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_OK_MontantHT = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_OK_MontantTTC = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABI_OK_MontantMarge = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  /**
   * The TABT group keys TSM lines under the shared code "9", so its rows can differ in number and
   * order from TABI.
   */
  public WDObjet mWD_TABT_CodeTVA = new WDTableauSimple(1, new int[]{0 }, 0, 16){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABT_TauxTVA = new WDTableauSimple(1, new int[]{0 }, 0, 12){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABT_MontantRemise = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABT_MontantHT = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABT_MontantTTC = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  public WDObjet mWD_TABT_MontantMarge = new WDTableauSimple(1, new int[]{0 }, 0, 10){
    @Override
    public boolean isInstanceLocale()
      {
        return true;
      }
  };
  /**
   * EcoCodeTVA and EcoTauxTVA take the values of the last qualifying line, while the two
   * participation amounts are running sums across all qualifying lines.
   */
  public WDObjet mWD_EcoCodeTVA = new WDChaineU();
  public WDObjet mWD_EcoTauxTVA = new WDReel();
  public WDObjet mWD_EcoParticipation_HT = new WDMonetaire();
  public WDObjet mWD_EcoParticipation_TTC = new WDMonetaire();
  /**
   * The constructor only brackets construction with the runtime's init and end calls; every field
   * is already set by its initializer.
   */
  public GWDCcPIEDv2_Mobile() {   initExecConstructeurClasse();    finExecConstructeurClasse();   }
  /**
   * Keys are all lowercase and compared with equals, so a name in any other casing, or one not
   * listed, falls through to the parent's lookup.
   */
  protected WDObjet getMembreByName(String sNomMembre) {    return sNomMembre.equals("tabi_codetva")?mWD_TABI_CodeTVA:sNomMembre.equals("tabi_tauxtva")?mWD_TABI_TauxTVA:sNomMembre.equals("tabi_montantremise")?mWD_TABI_MontantRemise:sNomMembre.equals("tabi_montantht")?mWD_TABI_MontantHT:sNomMembre.equals("tabi_montantttc")?mWD_TABI_MontantTTC:sNomMembre.equals("tabi_montantmarge")?mWD_TABI_MontantMarge:sNomMembre.equals("tabi_ok_codetva")?mWD_TABI_OK_CodeTVA:sNomMembre.equals("tabi_ok_tauxtva")?mWD_TABI_OK_TauxTVA:sNomMembre.equals("tabi_ok_montantremise")?mWD_TABI_OK_MontantRemise:sNomMembre.equals("tabi_ok_montantht")?mWD_TABI_OK_MontantHT:sNomMembre.equals("tabi_ok_montantttc")?mWD_TABI_OK_MontantTTC:sNomMembre.equals("tabi_ok_montantmarge")?mWD_TABI_OK_MontantMarge:sNomMembre.equals("tabt_codetva")?mWD_TABT_CodeTVA:sNomMembre.equals("tabt_tauxtva")?mWD_TABT_TauxTVA:sNomMembre.equals("tabt_montantremise")?mWD_TABT_MontantRemise:sNomMembre.equals("tabt_montantht")?mWD_TABT_MontantHT:sNomMembre.equals("tabt_montantttc")?mWD_TABT_MontantTTC:sNomMembre.equals("tabt_montantmarge")?mWD_TABT_MontantMarge:sNomMembre.equals("ecocodetva")?mWD_EcoCodeTVA:sNomMembre.equals("ecotauxtva")?mWD_EcoTauxTVA:sNomMembre.equals("ecoparticipation_ht")?mWD_EcoParticipation_HT:sNomMembre.equals("ecoparticipation_ttc")?mWD_EcoParticipation_TTC:super.getMembreByName(sNomMembre);  }
  /**
   * Indices 0 to 21 describe this class's 22 members in declaration order, each flagged non-static
   * and serialisable. The WL name is the member name without the mWD_ prefix.
   */
  protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre) {    boolean trouve=true;
    switch(nIndice) {
      case 0:
        membre.m_refMembre=mWD_TABI_CodeTVA;
        membre.m_strNomMembre="mWD_TABI_CodeTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_CodeTVA";
        membre.m_bSerialisable=true;
        break;
      case 1:
        membre.m_refMembre=mWD_TABI_TauxTVA;
        membre.m_strNomMembre="mWD_TABI_TauxTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_TauxTVA";
        membre.m_bSerialisable=true;
        break;
      case 2:
        membre.m_refMembre=mWD_TABI_MontantRemise;
        membre.m_strNomMembre="mWD_TABI_MontantRemise";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_MontantRemise";
        membre.m_bSerialisable=true;
        break;
      case 3:
        membre.m_refMembre=mWD_TABI_MontantHT;
        membre.m_strNomMembre="mWD_TABI_MontantHT";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_MontantHT";
        membre.m_bSerialisable=true;
        break;
      case 4:
        membre.m_refMembre=mWD_TABI_MontantTTC;
        membre.m_strNomMembre="mWD_TABI_MontantTTC";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_MontantTTC";
        membre.m_bSerialisable=true;
        break;
      case 5:
        membre.m_refMembre=mWD_TABI_MontantMarge;
        membre.m_strNomMembre="mWD_TABI_MontantMarge";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_MontantMarge";
        membre.m_bSerialisable=true;
        break;
      case 6:
        membre.m_refMembre=mWD_TABI_OK_CodeTVA;
        membre.m_strNomMembre="mWD_TABI_OK_CodeTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_OK_CodeTVA";
        membre.m_bSerialisable=true;
        break;
      case 7:
        membre.m_refMembre=mWD_TABI_OK_TauxTVA;
        membre.m_strNomMembre="mWD_TABI_OK_TauxTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_OK_TauxTVA";
        membre.m_bSerialisable=true;
        break;
      case 8:
        membre.m_refMembre=mWD_TABI_OK_MontantRemise;
        membre.m_strNomMembre="mWD_TABI_OK_MontantRemise";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_OK_MontantRemise";
        membre.m_bSerialisable=true;
        break;
      case 9:
        membre.m_refMembre=mWD_TABI_OK_MontantHT;
        membre.m_strNomMembre="mWD_TABI_OK_MontantHT";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_OK_MontantHT";
        membre.m_bSerialisable=true;
        break;
      case 10:
        membre.m_refMembre=mWD_TABI_OK_MontantTTC;
        membre.m_strNomMembre="mWD_TABI_OK_MontantTTC";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_OK_MontantTTC";
        membre.m_bSerialisable=true;
        break;
      case 11:
        membre.m_refMembre=mWD_TABI_OK_MontantMarge;
        membre.m_strNomMembre="mWD_TABI_OK_MontantMarge";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABI_OK_MontantMarge";
        membre.m_bSerialisable=true;
        break;
      case 12:
        membre.m_refMembre=mWD_TABT_CodeTVA;
        membre.m_strNomMembre="mWD_TABT_CodeTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABT_CodeTVA";
        membre.m_bSerialisable=true;
        break;
      case 13:
        membre.m_refMembre=mWD_TABT_TauxTVA;
        membre.m_strNomMembre="mWD_TABT_TauxTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABT_TauxTVA";
        membre.m_bSerialisable=true;
        break;
      case 14:
        membre.m_refMembre=mWD_TABT_MontantRemise;
        membre.m_strNomMembre="mWD_TABT_MontantRemise";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABT_MontantRemise";
        membre.m_bSerialisable=true;
        break;
      case 15:
        membre.m_refMembre=mWD_TABT_MontantHT;
        membre.m_strNomMembre="mWD_TABT_MontantHT";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABT_MontantHT";
        membre.m_bSerialisable=true;
        break;
      case 16:
        membre.m_refMembre=mWD_TABT_MontantTTC;
        membre.m_strNomMembre="mWD_TABT_MontantTTC";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABT_MontantTTC";
        membre.m_bSerialisable=true;
        break;
      case 17:
        membre.m_refMembre=mWD_TABT_MontantMarge;
        membre.m_strNomMembre="mWD_TABT_MontantMarge";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="TABT_MontantMarge";
        membre.m_bSerialisable=true;
        break;
      case 18:
        membre.m_refMembre=mWD_EcoCodeTVA;
        membre.m_strNomMembre="mWD_EcoCodeTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="EcoCodeTVA";
        membre.m_bSerialisable=true;
        break;
      case 19:
        membre.m_refMembre=mWD_EcoTauxTVA;
        membre.m_strNomMembre="mWD_EcoTauxTVA";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="EcoTauxTVA";
        membre.m_bSerialisable=true;
        break;
      case 20:
        membre.m_refMembre=mWD_EcoParticipation_HT;
        membre.m_strNomMembre="mWD_EcoParticipation_HT";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="EcoParticipation_HT";
        membre.m_bSerialisable=true;
        break;
      case 21:
        membre.m_refMembre=mWD_EcoParticipation_TTC;
        membre.m_strNomMembre="mWD_EcoParticipation_TTC";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="EcoParticipation_TTC";
        membre.m_bSerialisable=true;
        break;
    default:
        // Indices past this class's members are rebased for the parent, e.g. index 23 becomes
        // parent index 1.
        trouve=super.getMembreByIndex(nIndice-22,membre);
        break;
    }
    return trouve;
    }
  /**
   * The class adds no properties of its own, so both property lookups defer to the parent
   * unchanged.
   */
  protected WDPropriete getProprieteByName(String sNomPropriete) {    return super.getProprieteByName(sNomPropriete); }

  protected WDPropriete getProprieteByIndex(int nIndice) {    return super.getProprieteByIndex(nIndice+0);}

  protected void destructeur() {
  }



	/**
	 * Adds one line's amounts to the TABI group, optionally the TABI_OK group, the TABT group and
	 * optionally the Eco totals. Repeated calls with the same code sum into one row. For example,
	 * two lines with code "2" and HT 10 and 5 leave one TABI row with HT 15.
	 */
	public void fWD_ajouteLigne(final  WDObjet vWD_sCodeTva, final  WDObjet vWD_sTauxTVA, final  WDObjet vWD_sTSM, final  WDObjet vWD_sMontantMarge, final  WDObjet vWD_sMontantRemise, final  WDObjet vWD_sMontantHT, final  WDObjet vWD_sMontantTTC, final  WDObjet vWD_sCestDeLEcoParticipation, final  WDObjet vWD_sHorsCA_Coche) {
		initExecMethodeClasse("AjouteLigne");
		try {
			WDObjet vWD_pCodeTVA = new WDChaineU();
			WDObjet vWD_res = new WDEntier();
			vWD_pCodeTVA .setValeur(vWD_sCodeTva);
			// A result of 0 or less means the code has no row yet; a positive result is the row
			// index used below.
			vWD_res .setValeur(WDAPITableau.tableauCherche(mWD_TABI_CodeTVA, 2, new WDObjet[]{vWD_pCodeTVA}));
			if (vWD_res .opInfEgal(0)) {
				// All six columns are appended together. The four amount columns get an empty new
				// element, so the sums below start from that element's initial value.
				WDAPITableau.tableauAjoute(mWD_TABI_CodeTVA, vWD_pCodeTVA);
				WDAPITableau.tableauAjoute(mWD_TABI_TauxTVA, vWD_sTauxTVA);
				WDAPITableau.tableauAjoute(mWD_TABI_MontantMarge);
				WDAPITableau.tableauAjoute(mWD_TABI_MontantRemise);
				WDAPITableau.tableauAjoute(mWD_TABI_MontantHT);
				WDAPITableau.tableauAjoute(mWD_TABI_MontantTTC);
				// The occurrence count after appending is the index of the row just added, e.g. 3
				// when two codes were already present.
				vWD_res .setValeur(mWD_TABI_CodeTVA .getOccurrence());
			}
			// The same index reads and writes each column, which only holds while the columns stay
			// aligned as described for the arrays.
			mWD_TABI_MontantMarge .get(vWD_res) .setValeur(mWD_TABI_MontantMarge .get(vWD_res) .opPlus(vWD_sMontantMarge));
			mWD_TABI_MontantRemise .get(vWD_res) .setValeur(mWD_TABI_MontantRemise .get(vWD_res) .opPlus(vWD_sMontantRemise));
			mWD_TABI_MontantHT .get(vWD_res) .setValeur(mWD_TABI_MontantHT .get(vWD_res) .opPlus(vWD_sMontantHT));
			mWD_TABI_MontantTTC .get(vWD_res) .setValeur(mWD_TABI_MontantTTC .get(vWD_res) .opPlus(vWD_sMontantTTC));
			// Only lines not flagged HorsCA_Coche go into the OK group. vWD_res is reused, so it
			// now holds the row in TABI_OK rather than TABI.
			if (vWD_sHorsCA_Coche .opEgal(false)) {
				vWD_res .setValeur(WDAPITableau.tableauCherche(mWD_TABI_OK_CodeTVA, 2, new WDObjet[]{vWD_pCodeTVA}));
				if (vWD_res .opInfEgal(0)) {
					WDAPITableau.tableauAjoute(mWD_TABI_OK_CodeTVA, vWD_pCodeTVA);
					WDAPITableau.tableauAjoute(mWD_TABI_OK_TauxTVA, vWD_sTauxTVA);
					WDAPITableau.tableauAjoute(mWD_TABI_OK_MontantMarge);
					WDAPITableau.tableauAjoute(mWD_TABI_OK_MontantRemise);
					WDAPITableau.tableauAjoute(mWD_TABI_OK_MontantHT);
					WDAPITableau.tableauAjoute(mWD_TABI_OK_MontantTTC);
					vWD_res .setValeur(mWD_TABI_OK_CodeTVA .getOccurrence());
				}
				mWD_TABI_OK_MontantMarge .get(vWD_res) .setValeur(mWD_TABI_OK_MontantMarge .get(vWD_res) .opPlus(vWD_sMontantMarge));
				mWD_TABI_OK_MontantRemise .get(vWD_res) .setValeur(mWD_TABI_OK_MontantRemise .get(vWD_res) .opPlus(vWD_sMontantRemise));
				mWD_TABI_OK_MontantHT .get(vWD_res) .setValeur(mWD_TABI_OK_MontantHT .get(vWD_res) .opPlus(vWD_sMontantHT));
				mWD_TABI_OK_MontantTTC .get(vWD_res) .setValeur(mWD_TABI_OK_MontantTTC .get(vWD_res) .opPlus(vWD_sMontantTTC));
			}
			// TSM lines are grouped under code "9" with a rate of -1
			if (vWD_sTSM .opEgal(true)) {
				// The override happens after TABI and TABI_OK are filled, so only TABT sees code
				// "9". vWD_sCodeTva itself is untouched, which is why the Eco step below still
				// stores the line's real code.
				vWD_pCodeTVA .setValeur("9");
			}
			// A TSM line and a non-TSM line whose own code is "9" both land on the same TABT row.
			vWD_res .setValeur(WDAPITableau.tableauCherche(mWD_TABT_CodeTVA, 2, new WDObjet[]{vWD_pCodeTVA}));
			if (vWD_res .opInfEgal(0)) {
				WDAPITableau.tableauAjoute(mWD_TABT_CodeTVA, vWD_pCodeTVA);
				// The rate -1 is written only when the row is created. If a non-TSM line with code
				// "9" created the row first, its own rate stays.
				if (vWD_sTSM .opEgal(true)) {
					WDAPITableau.tableauAjoute(mWD_TABT_TauxTVA, new WDEntier(-1));
				} else {
					WDAPITableau.tableauAjoute(mWD_TABT_TauxTVA, vWD_sTauxTVA);
				}
				WDAPITableau.tableauAjoute(mWD_TABT_MontantMarge);
				WDAPITableau.tableauAjoute(mWD_TABT_MontantRemise);
				WDAPITableau.tableauAjoute(mWD_TABT_MontantHT);
				WDAPITableau.tableauAjoute(mWD_TABT_MontantTTC);
				vWD_res .setValeur(mWD_TABT_CodeTVA .getOccurrence());
			}
			mWD_TABT_MontantMarge .get(vWD_res) .setValeur(mWD_TABT_MontantMarge .get(vWD_res) .opPlus(vWD_sMontantMarge));
			mWD_TABT_MontantRemise .get(vWD_res) .setValeur(mWD_TABT_MontantRemise .get(vWD_res) .opPlus(vWD_sMontantRemise));
			mWD_TABT_MontantHT .get(vWD_res) .setValeur(mWD_TABT_MontantHT .get(vWD_res) .opPlus(vWD_sMontantHT));
			mWD_TABT_MontantTTC .get(vWD_res) .setValeur(mWD_TABT_MontantTTC .get(vWD_res) .opPlus(vWD_sMontantTTC));
			// Eco totals need both conditions; a line flagged HorsCA_Coche never affects them,
			// even if it is an eco-participation line.
			if (vWD_sHorsCA_Coche .opEgal(false) && vWD_sCestDeLEcoParticipation .opEgal(true)) {
				mWD_EcoCodeTVA .setValeur(vWD_sCodeTva);
				mWD_EcoTauxTVA .setValeur(vWD_sTauxTVA);
				mWD_EcoParticipation_HT .setValeur(mWD_EcoParticipation_HT .opPlus(vWD_sMontantHT));
				mWD_EcoParticipation_TTC .setValeur(mWD_EcoParticipation_TTC .opPlus(vWD_sMontantTTC));
			}
			}finally{
					finExecMethodeClasse();
			}
		}
	/**
	 * Loads one header by id and, on success, has it run fWD_calculTotal with the given footer,
	 * returning true. It returns false when the header cannot be loaded, and then this footer is
	 * left untouched.
	 */
	public WDObjet fWD_ajoute_ProcenanceLIGNE(final  WDObjet vWD_sMonPied, final  WDObjet vWD_sIDEntete) {
		initExecMethodeClasse("Ajoute_ProcenanceLIGNE");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// The footer parameter is checked against this class's type, so a caller must pass an
			// instance of this class, not a copy of its arrays.
			WDObjet vWD_pMonPied = WDParametre.traiterParametreClasse(vWD_sMonPied,1,false,GWDCcPIEDv2_Mobile.class,37);
			WDObjet vWD_pIDEntete = WDParametre.traiterParametre(vWD_sIDEntete,2,true,9);
			// A fresh header instance is used per call and dropped at return; only what
			// fWD_calculTotal does with vWD_pMonPied outlasts the call.
			WDObjet vWD_docTEMP = new WDInstance(new GWDCCEntete_Mobile());
				if (!vWD_docTEMP .checkType(GWDCCEntete_Mobile.class) .fWD_chargeDocument(vWD_pIDEntete) .getBoolean()) {
					return new WDBooleen(false);
				}
				// The first argument is passed as false. What fWD_calculTotal does with it and
				// with the footer is decided by that method.
				vWD_docTEMP .checkType(GWDCCEntete_Mobile.class) .fWD_calculTotal(new WDBooleen(false), vWD_pMonPied);
				// Returning from inside try still runs the finally block, so finExecMethodeClasse
				// is called on both the true and the false path.
				return new WDBooleen(true);
			}finally{
					finExecMethodeClasse();
			}
		}
	/**
	 * Selects header ids by filters, then feeds each matching document into vWD_sMonPied one at a
	 * time through fWD_ajoute_ProcenanceLIGNE. This object's own arrays are not cleared here; the
	 * caller clears the footer first when a fresh total is wanted.
	 */
	public void fWD_ajoute_Documents_ProvenanceLIGNE(final  WDObjet vWD_sMonPied, final  WDObjet vWD_sComboCaisse, final  WDObjet vWD_sDateDebut, final  WDObjet vWD_sDateFin, final  WDObjet vWD_sIDGestionCaisse, final  WDObjet vWD_sDomaine, final  WDObjet vWD_sCodeDossierEntete, final  WDObjet vWD_sCodeDossierNumero, final  WDObjet vWD_sCodeDossierStock) {
		initExecMethodeClasse("Ajoute_Documents_ProvenanceLIGNE");
		try {
			WDObjet vWD_pRequete = new WDChaineU();
			WDObjet vWD_REQ_LD = new WDSourceDonnees();
					// %1 to %4 are placeholders filled next. Domaine must match exactly, and the
					// three dossier codes are matched anywhere in their columns by the surrounding
					// % wildcards, so an empty code leaves the pattern as just the two wildcards.
					vWD_pRequete .setValeur("SELECT\r\nIDEntete\r\nFROM\r\nENTETE\r\nWHERE\r\nentete.Domaine=\'%1\'\r\nand entete.TypeDocument LIKE \'FA%\'\r\nAND ENTETE.CodeDossier LIKE \'%2%\'\r\nAND ENTETE.CodeDossierNumero LIKE \'%3%\'\r\nAND ENTETE.CodeDossierStock LIKE \'%4%\'");
					// quotes are doubled so the values stay inside their SQL string literals
					vWD_pRequete .setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete , new String[]{vWD_sDomaine .getString().replace("'", "''") , vWD_sCodeDossierEntete .getString().replace("'", "''") , vWD_sCodeDossierNumero .getString().replace("'", "''") , vWD_sCodeDossierStock .getString().replace("'", "''")}));
					// vWD_sComboCaisse selects the till filter: 0 keeps only back-office
					// documents, a positive value keeps one IDCAISSE, and a negative value adds no
					// till filter.
					if (vWD_sComboCaisse .opEgal(0)) {
						vWD_pRequete .setValeur(vWD_pRequete .opPlus(" AND ENTETE.DocumentBackOffice=1"));
					}
					if (vWD_sComboCaisse .opSup(0)) {
						vWD_pRequete .setValeur(vWD_pRequete .opPlus(new WDChaineU(" AND ENTETE.IDCAISSE=").opPlus(vWD_sComboCaisse)));
					}
					// The date range is added only when both dates are valid; the
					// non-short-circuit & evaluates both checks either way. One valid date alone
					// adds no date filter.
					if (WDAPIDate.dateValide(vWD_sDateDebut) .getBoolean() & WDAPIDate.dateValide(vWD_sDateFin) .getBoolean()) {
						vWD_pRequete .setValeur(vWD_pRequete .opPlus(new WDChaineU(" AND ENTETE.DateDocument>=").opPlus(vWD_sDateDebut)));
						vWD_pRequete .setValeur(vWD_pRequete .opPlus(new WDChaineU(" AND ENTETE.DateDocument<=").opPlus(vWD_sDateFin)));
					}
					// A value of 0 or less for vWD_sIDGestionCaisse leaves the query unfiltered on
					// that column.
					if (vWD_sIDGestionCaisse .opSup(0)) {
						vWD_pRequete .setValeur(vWD_pRequete .opPlus(new WDChaineU(" AND ENTETE.IDGestionCaisse=").opPlus(vWD_sIDGestionCaisse)));
					}
					((WDSourceDonnees) vWD_REQ_LD) .setNomSource("REQ_LD");
					// If the query fails to execute, the method ends without reading anything and
					// without reporting it.
					if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_LD , new WDEntier(0) , vWD_pRequete .getString()) .getBoolean()) {
						WDAPIHF.hLitPremier(vWD_REQ_LD );
						// Reads rows in query order until the read position passes the last row.
						while (WDAPIHF.hEnDehors() .getBoolean()==false) {
							// Positions the ENTETE file on the row's header id before the header
							// is loaded again by id in the next call.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete" ), WDAPIHF.getRubriqueSansCasseNiAccent("identete" ), vWD_REQ_LD .get("IDEntete"));
							// Each matching header adds its lines to the same footer, so totals
							// from all selected documents are summed together.
							fWD_ajoute_ProcenanceLIGNE(vWD_sMonPied, vWD_REQ_LD .get("IDEntete"));
							WDAPIHF.hLitSuivant(vWD_REQ_LD );
						}
					}
			}finally{
					finExecMethodeClasse();
			}
		}
	/**
	 * Empties all eighteen arrays, which keeps every group's columns aligned at zero rows, and
	 * resets the four Eco values.
	 */
	public void fWD_supprimeLesTAB() {
		initExecMethodeClasse("SupprimeLesTAB");
		try {
				WDAPITableau.tableauSupprimeTout(mWD_TABI_CodeTVA);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_TauxTVA);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_MontantRemise);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_MontantHT);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_MontantTTC);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_MontantMarge);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_OK_CodeTVA);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_OK_TauxTVA);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_OK_MontantRemise);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_OK_MontantHT);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_OK_MontantTTC);
				WDAPITableau.tableauSupprimeTout(mWD_TABI_OK_MontantMarge);
				WDAPITableau.tableauSupprimeTout(mWD_TABT_CodeTVA);
				WDAPITableau.tableauSupprimeTout(mWD_TABT_TauxTVA);
				WDAPITableau.tableauSupprimeTout(mWD_TABT_MontantRemise);
				WDAPITableau.tableauSupprimeTout(mWD_TABT_MontantHT);
				WDAPITableau.tableauSupprimeTout(mWD_TABT_MontantTTC);
				WDAPITableau.tableauSupprimeTout(mWD_TABT_MontantMarge);
				// The Eco participation sums are additive across calls to fWD_ajouteLigne, so they
				// must be reset here along with the arrays.
				mWD_EcoCodeTVA.setValeur("");
				mWD_EcoTauxTVA.setValeur(0);
				mWD_EcoParticipation_HT.setValeur(0);
				mWD_EcoParticipation_TTC.setValeur(0);
			}finally{
					finExecMethodeClasse();
			}
		}
}
