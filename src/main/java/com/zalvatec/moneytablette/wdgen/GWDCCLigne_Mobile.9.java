package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Document line: stock movement and invoiced quantity calculation.
 */
class GWDCCLigne_Mobile extends WDClasse {
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_QuantiteNbColis = new WDEntier();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteColisage = new WDReel();
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
	public WDObjet mWD_PrixSaisieAu = new WDEntier8();
	public WDObjet mWD_Longueur = new WDReel();
	public WDObjet mWD_Largeur = new WDReel();
	public WDObjet mWD_Hauteur = new WDReel();
	public WDObjet mWD_PoidsNet = new WDReel();
	public WDObjet mWD_UnitePoids = new WDChaineU();
	public WDObjet mWD_NbLitre = new WDReel();
	public WDObjet mWD_DateMvtStock = new WDDate();
	public WDObjet mWD_MvtStock = new WDBooleen();
	public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier();
	public WDObjet mWD_ArticleGratuit = new WDEntier();
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();

	public WDObjet fWD_enregistreLIGNE(final WDObjet vWD_sDoc) {
		// The two-argument form is called with COMPLET as the mode.
		return fWD_enregistreLIGNE(vWD_sDoc, new WDChaineU("COMPLET"));
	}

	public void fWD_calculMvtStock(WDObjet vWD_sMonDoc) {
		initExecMethodeClasse("CalculMvtStock");
		try {
			WDObjet vWD_pQte = new WDReel();
			WDObjet vWD_pQtefacture = new WDReel();
			WDObjet vWD_pTypeDoc = new WDChaineU();
			WDObjet vWD_pDocumentFinancier = new WDBooleen();

			// Parameter 1 must be a GWDCCEntete_Mobile or null.
			WDObjet vWD_sMonDoc_chk = WDParametre
					.traiterParametreClasse(vWD_sMonDoc, 1, false,
							GWDCCEntete_Mobile.class, 37);
			// Calcul de la quantité colis
			vWD_pQte.setValeur(mWD_QuantiteSaisie);
			// A packing size of 0 means no parcels, and it avoids dividing by zero below.
			if (mWD_QuantiteColisage.opEgal(0)) {
				mWD_QuantiteNbColis.setValeur(0);
			} else {
				if (mWD_QuantiteSaisie.opMod(mWD_QuantiteColisage).opEgal(0)) {
					mWD_QuantiteNbColis.setValeur(mWD_QuantiteSaisie
							.opDiv(mWD_QuantiteColisage));
				} else {
					// A partial parcel counts as a full one: 10 entered with a packing of 4 gives
					// 2.5, whose whole part is 2, plus 1 gives 3.
					mWD_QuantiteNbColis.setValeur(WDAPIMath
							.partieEntiere(
									mWD_QuantiteSaisie.opDiv(mWD_QuantiteColisage))
							.opPlus(1));
				}
			}

			// Calcul de la quantité facturée
			WDObjet selonmWD_PrixSaisieAu = mWD_PrixSaisieAu;
			if (selonmWD_PrixSaisieAu.opEgal(1)) {
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie);
			} else if (selonmWD_PrixSaisieAu.opEgal(2)) {
				WDObjet selonmWD_UnitePoids = mWD_UnitePoids;
				if (selonmWD_UnitePoids.opEgal("M")) {
					// Within each pricing mode the weight unit sets a power-of-ten factor on
					// PoidsNet. Here K uses 1000, so 3 entered with a net weight of 2 bills 6000.
					// Unknown units use the net weight as is.
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (selonmWD_UnitePoids.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				} else if (selonmWD_UnitePoids.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(1000)));
				} else if (selonmWD_UnitePoids.opEgal("Q")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(1000).opMult(100)));
				} else if (selonmWD_UnitePoids.opEgal("T")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(1000).opMult(1000)));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
			} else if (selonmWD_PrixSaisieAu.opEgal(3)) {
				WDObjet selonmWD_UnitePoids2 = mWD_UnitePoids;
				if (selonmWD_UnitePoids2.opEgal("M")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(100000)));
				} else if (selonmWD_UnitePoids2.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(100)));
				} else if (selonmWD_UnitePoids2.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(10)));
				} else if (selonmWD_UnitePoids2.opEgal("Q")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(10).opMult(100)));
				} else if (selonmWD_UnitePoids2.opEgal("T")) {
					vWD_pQtefacture
							.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet
									.opMult(10).opMult(1000)));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
			} else if (selonmWD_PrixSaisieAu.opEgal(4)) {
				WDObjet selonmWD_UnitePoids3 = mWD_UnitePoids;
				if (selonmWD_UnitePoids3.opEgal("M")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000000)));
				} else if (selonmWD_UnitePoids3.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (selonmWD_UnitePoids3.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				} else if (selonmWD_UnitePoids3.opEgal("Q")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(100)));
				} else if (selonmWD_UnitePoids3.opEgal("T")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opMult(1000)));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
			} else if (selonmWD_PrixSaisieAu.opEgal(5)) {
				WDObjet selonmWD_UnitePoids4 = mWD_UnitePoids;
				if (selonmWD_UnitePoids4.opEgal("M")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000000000L)));
				} else if (selonmWD_UnitePoids4.opEgal("G")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000000)));
				} else if (selonmWD_UnitePoids4.opEgal("K")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (selonmWD_UnitePoids4.opEgal("Q")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet.opDiv(10)));
				} else if (selonmWD_UnitePoids4.opEgal("T")) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				} else {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_PoidsNet));
				}
				// Prix au Litre
			} else if (selonmWD_PrixSaisieAu.opEgal(6)) {
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
						.opMult(mWD_NbLitre));
				// Prix au mètre linéaire
			} else if (selonmWD_PrixSaisieAu.opEgal(7)) {
				WDObjet selonvWD_gchUniteLongueur = GWDCPProc_ALLMoney
						.fWD_fgVariable(new WDChaineU("UniteLongueur"),
								new WDChaineU("ARTICLE"), new WDEntier(3));
				// Only values 1 to 3 are handled. Any other value leaves the billed quantity at
				// its initial value.
				if (selonvWD_gchUniteLongueur.opEgal(1)) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_Longueur).opDiv(1000));
				} else if (selonvWD_gchUniteLongueur.opEgal(2)) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_Longueur).opDiv(100));
				} else if (selonvWD_gchUniteLongueur.opEgal(3)) {
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
							.opMult(mWD_Longueur));
				}
				// Prix au mètre carré
			} else if (selonmWD_PrixSaisieAu.opEgal(8)) {
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
						.opMult(mWD_Longueur).opMult(mWD_Largeur));
				// Prix au mètre cube
			} else if (selonmWD_PrixSaisieAu.opEgal(9)) {
				// Quantity times the three dimensions: 2 × 1.5 × 1 × 0.8 gives 2.4.
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie
						.opMult(mWD_Longueur).opMult(mWD_Largeur)
						.opMult(mWD_Hauteur));
			} else {
				// Any other pricing mode bills the entered quantity unchanged.
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie);
			}

			// On calcul ses quantités selon son domaine
			WDObjet selonmWD_ENTETE_Domaine = mWD_ENTETE_Domaine;
			if (selonmWD_ENTETE_Domaine.opEgal("STK")) {
				WDAPIHF.hLitRecherche(
						WDAPIHF.getFichierSansCasseNiAccent("statutdocument"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idstatutdocument"),
						vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_IDStatutDocument);
				// No status record found means the stock quantity equals the billed quantity. A
				// status of type IN leaves the stock quantity at its previous value; other types
				// follow typees, where 2 negates and any other value keeps the sign.
				if (!WDAPIHF.hTrouve().getBoolean()) {
					mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
				} else if (WDAPIHF
						.getFichierSansCasseNiAccent("statutdocument")
						.getRubriqueSansCasseNiAccent("typedocument")
						.opDiff("IN")) {
					WDObjet selonWDVAR_ACL = WDAPIHF
							.getFichierSansCasseNiAccent("statutdocument")
							.getRubriqueSansCasseNiAccent("typees");
					if (selonWDVAR_ACL.opEgal(1)) {
						mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
					} else if (selonWDVAR_ACL.opEgal(2)) {
						mWD_QuantiteMvtStock
								.setValeur(vWD_pQtefacture.opMoinsUnaire());
					} else {
						mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
					}
				}
				// Quantité saisi = quantité facturée
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				mWD_QuantiteAbonnement.setValeur(0);
			} else if (selonmWD_ENTETE_Domaine.opEgal("ACH")) {
				mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				mWD_QuantiteAbonnement.setValeur(0);
			} else if (selonmWD_ENTETE_Domaine.opEgal("VTE")) {
				// VTE lines store a negative stock quantity, while ACH lines store a positive one.
				mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture
						.opMoinsUnaire());
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				mWD_QuantiteAbonnement.setValeur(0);
				// Gestion de l'abonnement
				if (!WDAPIHF.getFichierSansCasseNiAccent("article")
						.getRubriqueSansCasseNiAccent("idarticle")
						.opEgal(mWD_IDARTICLE)
						& mWD_IDARTICLE.opSup(0)) {
					WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("article"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							mWD_IDARTICLE);
					if (!WDAPIHF.hTrouve().getBoolean()) {
						// Returning here skips rounding, the free-article check and the movement
						// flag, so those keep their previous values.
						return;
					}
				}
				// Subscription quantity is the article's operationabonnement times the billed
				// quantity, e.g. 2 × 3 gives 6.
				mWD_QuantiteAbonnement
						.setValeur(WDAPIHF
								.getFichierSansCasseNiAccent("article")
								.getRubriqueSansCasseNiAccent(
										"operationabonnement").opMult(
										vWD_pQtefacture));
			} else {
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
			}

			// Arrondi de la quantité facturé
			this.mWD_QuantiteFacturee.setValeur(WDAPIMath
					.arrondi(this.mWD_QuantiteFacturee, GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));

			// Si l'article est gratuit, pas de mvt stock
			if (mWD_ArticleGratuit.opEgal(1)) {
				mWD_QuantiteMvtStock.setValeur(0);
				mWD_MvtStock.setValeur(false);
				return;
			}
			// Fin calcul quantité

			// Composant de nomenclature de type 6 : traité comme document financier
			if (mWD_TypeComposantNomenclature.opEgal(6)) {
				vWD_pDocumentFinancier.setValeur(true);
			} else {
				// The header parameter may be null. In that case type and financial flag are read
				// from ENTETE by IDEntete.
				if (!vWD_sMonDoc_chk.isNull()) {
					vWD_pTypeDoc.setValeur(vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
					vWD_pDocumentFinancier.setValeur(vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier);
				} else {
					// Sans document en paramètre, on relit l'entête en base
					WDObjet vWD_REQ_Type = new WDSourceDonnees("REQ_Type");
					WDAPIHF.hExecuteRequeteSQL(
							vWD_REQ_Type,
							new WDEntier(0),
							new WDChaineU(
									"SELECT TypeDocument , DocumentFinancier FROM ENTETE WHERE IDEntete=")
									.opPlus(mWD_IDENTETE).getString());
					WDAPIHF.hLitPremier(vWD_REQ_Type);
					// No row for this header: show the error and stop, leaving the movement flag
					// untouched.
					if (WDAPIHF.hEnDehors().getBoolean()) {
						WDAPIDialogue
								.erreur("Impossible de retrouver l\u2019ent\u00eate");
						return;
					}
					vWD_pTypeDoc.setValeur(vWD_REQ_Type.get("TypeDocument"));
					vWD_pDocumentFinancier.setValeur(vWD_REQ_Type
							.get("DocumentFinancier"));
				}
			}

			// Reset first, so only a stock-tracked article with one of the listed type codes sets
			// the flag; any other code leaves it false.
			mWD_MvtStock.setValeur(false);
			if (mWD_IDARTICLE.opSup(0)) {
				// Si l'article n'est pas déjà en mémoire
				if (!WDAPIHF.getFichierSansCasseNiAccent("article")
						.getRubriqueSansCasseNiAccent("idarticle")
						.opEgal(mWD_IDARTICLE)) {
					WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("article"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							mWD_IDARTICLE);
					if (!WDAPIHF.hTrouve().getBoolean()) {
						return;
					}
				}
				// Si l'article suit un stock
				if (WDAPIHF.getFichierSansCasseNiAccent("article")
						.getRubriqueSansCasseNiAccent("suivistock").getBoolean()) {
					// Selon le type de document on le définie comme mouvement
					// de stock
					WDObjet selonvWD_pTypeDoc = vWD_pTypeDoc;
					// Si c'est un Inventaire
					if (selonvWD_pTypeDoc.opEgal("ST")
							|| selonvWD_pTypeDoc.opEgal("IN")
							|| selonvWD_pTypeDoc.opEgal("TR")
							|| selonvWD_pTypeDoc.opEgal("OF")) {
						mWD_MvtStock.setValeur(true);
						// Si on entre dans les marchandises
					} else if (selonvWD_pTypeDoc.opEgal("DE")
							|| selonvWD_pTypeDoc.opEgal("RD")
							|| selonvWD_pTypeDoc.opEgal("FAD")) {
						mWD_MvtStock.setValeur(true);
						// Si on sort les marchandises
					} else if (selonvWD_pTypeDoc.opEgal("RS")
							|| selonvWD_pTypeDoc.opEgal("BL")) {
						mWD_MvtStock.setValeur(true);
						// Si on facture
					} else if (selonvWD_pTypeDoc.opEgal("FAT")
							|| selonvWD_pTypeDoc.opEgal("FAC")
							|| selonvWD_pTypeDoc.opEgal("ATT")) {
						mWD_MvtStock.setValeur(true);
					}
				}
			}
			// Attribution de la date de mouvement de stock
			if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()
					& mWD_MvtStock.opEgal(true)) {
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock.setValeur(mWD_DateheureMvtStockPrevue
							.getPartieDate());
				}
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock
							.setValeur(vWD_sMonDoc_chk
									.checkType(
											GWDCCEntete_Mobile.class)
									.mWD_DateHeureLivraisonPrevue
									.getPartieDate());
				}
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock.setValeur(vWD_sMonDoc_chk.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
				}
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					mWD_DateMvtStock.setValeur(WDAPIDate.dateSys());
				}
			}
			// Document financier : pas de mouvement de stock
			if (vWD_pDocumentFinancier.opEgal(true)) {
				mWD_QuantiteMvtStock.setValeur(0);
				mWD_MvtStock.setValeur(false);
				return;
			}

		} finally {
			// Paired with initExecMethodeClasse, it runs on every return path.
			finExecMethodeClasse();
		}

	}

}
