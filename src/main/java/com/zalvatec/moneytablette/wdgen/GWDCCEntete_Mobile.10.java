package com.zalvatec.moneytablette.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Document header fields read by the loyalty calculation. DateDocument is text compared directly
 * with date fields and with "20140101", so it must use the same YYYYMMDD form.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	public WDObjet mWD_IDENTETE = new WDEntier8(  );
	public WDObjet mWD_DocumentBackOffice = new WDBooleen(  );
	public WDObjet mWD_NumeroDocument = new WDChaineU(  );
	public WDObjet mWD_DateDocument = new WDChaineU(  );
	public WDObjet mWD_HeureDocument = new WDChaineU(  );
	public WDObjet mWD_TypeDocument = new WDChaineU(  );
	public WDObjet mWD_IDTIERS = new WDEntier8(  );
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel(  );
	/**
	 * Calcule les euros et points de fidélité du document et met à jour l'enregistrement clientsfidelite
	 */
	public WDObjet fWD_calcul_Fidelite( WDObjet vWD_sCalculMontantFidelite)
	{
		initExecMethodeClasse( "Calcul_Fidelite");
		try {
	WDObjet vWD_BaseTTC_Fidelite = new WDMonetaire(  );
	WDObjet vWD_NbPoints_Fidelite = new WDEntier(  );
	WDObjet vWD_CoefMultiplicateurPassage = new WDEntier8(  );
	WDObjet vWD_CoefMultiplicateurEuro = new WDEntier8(  );
	WDObjet vWD_CoefMultiplicateurPoint = new WDEntier8(  );
		// A header without a positive id has no clientsfidelite record to key on, so nothing is
		// calculated.
		if ( mWD_IDENTETE.opInfEgal( 0 ) )
		{
			return( new WDBooleen( false ) );
		}
		if ( mWD_DocumentBackOffice.opEgal( true ) )
		{
			// Back-office invoices whose number is entirely numeric earn no loyalty.
			if ( mWD_TypeDocument.opEgal( "FAC" ) && mWD_NumeroDocument.opEgal(WDAPIChaine.val( mWD_NumeroDocument)) )
			{
				return( new WDBooleen( false ) );
			}
			if ( mWD_TypeDocument.opEgal( "FAC" ) & mWD_DateDocument.opInf( "20140101" ) && mWD_NumeroDocument.opEgal(WDAPIChaine.val( mWD_NumeroDocument)) )
			{
				return( new WDBooleen( false ) );
			}
		}
		// When the flag is false this whole block is skipped and points are calculated for any
		// document type.
		if ( vWD_sCalculMontantFidelite.opEgal( true ) )
		{
			WDObjet _WDExpSelon0 = mWD_TypeDocument;
			if(_WDExpSelon0.opEgal( "FAC" ) || _WDExpSelon0.opEgal( "FAT" ) || _WDExpSelon0.opEgal( "ATT" ) || _WDExpSelon0.opEgal( "EDP" ))
			{
				// The counter client, identified by the value fgVariable returns for
				// IDClientComptoir, earns nothing: an existing record for this document is marked
				// deleted and flagged for web replication.
				if ( mWD_IDTIERS.opEgal(GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "IDClientComptoir" ) )) )
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
					if ( WDAPIHF.hTrouve().getBoolean() )
					{
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
					}
					return( new WDEntier( 0 ) );
				}
			}
			else
			{
				// Document types other than FAC, FAT, ATT and EDP earn nothing, so any earlier
				// record for this header is withdrawn the same way.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( WDAPIHF.hTrouve().getBoolean() )
				{
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
				}
				return( new WDEntier( 0 ) );
			}
		}
		// Relies on the current tiers record; it is only read again when it belongs to another
		// customer, and an unknown customer ends the calculation.
		if ( mWD_IDTIERS.opDiff(WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "idtiers" )) )
		{
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "tiers" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idtiers" ), mWD_IDTIERS );
			if ( !WDAPIHF.hTrouve().getBoolean() )
			{
				return( new WDEntier( 0 ) );
			}
		}
		if ( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "exclurefidelite" ).opEgal( true ) )
		{
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
			// Excluded customers lose any earlier gain. The record is only rewritten when it is
			// not already both deleted and flagged, which avoids a needless replication.
			if ( WDAPIHF.hTrouve().getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).opEgal( false ) | WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).opEgal( false )) )
			{
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
			}
			return( new WDEntier( 0 ) );
		}
		vWD_BaseTTC_Fidelite.setValeur( 0 );
		vWD_NbPoints_Fidelite.setValeur( 0 );
		// An empty fidelitegain file means no gain setup exists, so false is returned without
		// touching clientsfidelite.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idfidelitegain" ) );
		if ( WDAPIHF.hEnDehors().getBoolean() )
		{
			return( new WDBooleen( false ) );
		}
		vWD_CoefMultiplicateurPassage.setValeur( 1 );
		vWD_CoefMultiplicateurEuro.setValeur( 1 );
		vWD_CoefMultiplicateurPoint.setValeur( 1 );
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
		while( !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" )).getBoolean() )
		{
			// A rule applies only when active, when the document date falls inside its inclusive
			// application range, and when enough articles were sold.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ensommeil" ).opEgal( false ) && mWD_DateDocument.opSupEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutapplication" )) & mWD_DateDocument.opInfEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefinapplication" )) && mWD_CALCUL_NbArticleVendu.opSupEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuilnbarticles" )) )
			{
				WDObjet vWD_REQ_FID = new WDSourceDonnees( "REQ_FID" );
				WDObjet vWD_pReq = new WDChaineU(  );
				vWD_pReq.setValeur( "SELECT COUNT(*) as nb FROM TIERS,ADRESSE WHERE TIERS.IDTiers=ADRESSE.IDTiers " );
				vWD_pReq.setValeur( vWD_pReq.opPlus( " AND TIERS.ExclureFidelite=0 " ) );
				// The rule's requeteclients text is appended as is, so it must be empty or start
				// with a conjunction such as AND.
				vWD_pReq.setValeur( vWD_pReq.opPlus(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "requeteclients" )) );
				vWD_pReq.setValeur( vWD_pReq.opPlus( new WDChaineU( " AND TIERS.IDTiers=" ).opPlus( mWD_IDTIERS ) ) );
				if ( !WDAPIHF.hExecuteRequeteSQL(vWD_REQ_FID, new WDEntier( 0 ), vWD_pReq.getString()).getBoolean() )
				{
					WDAPIDialogue.erreur( "erreur SQL" );
					return( new WDBooleen( false ) );
				}
				WDAPIHF.hLitPremier( vWD_REQ_FID );
				// The customer qualifies only if the count query finds at least one matching
				// customer and address row.
				if ( !WDAPIHF.hEnDehors().getBoolean() && WDAPIChaine.val(vWD_REQ_FID.get( "nb" )).opSupEgal( 1 ) )
				{
					vWD_BaseTTC_Fidelite.setValeur(this.fWD_calculTotal_Fidelite( vWD_NbPoints_Fidelite ) );
				}
				if ( WDAPIDate.dateValide(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" ),8)).getBoolean() & WDAPIDate.dateValide(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" ),8)).getBoolean() && mWD_DateDocument.opPlus(mWD_HeureDocument).opSupEgal(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" )) && mWD_DateDocument.opPlus(mWD_HeureDocument).opInf(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" )) )
				{
					if ( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getRubriqueSansCasseNiAccent( "apartirxpassage" ).opSup( 0 ) )
					{
						vWD_CoefMultiplicateurPassage.setValeur(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) );
					}
					if ( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getRubriqueSansCasseNiAccent( "apartirxeuros" ).opSup( 0 ) )
					{
						vWD_CoefMultiplicateurEuro.setValeur(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) );
					}
					if ( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ).getRubriqueSansCasseNiAccent( "apartirxpoints" ).opSup( 0 ) )
					{
						vWD_CoefMultiplicateurPoint.setValeur(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) );
					}
				}
			}
			// Evaluated for every rule, including skipped ones, so a later rule with a higher euro
			// threshold zeroes the totals gathered so far. A negative total TTC bypasses the
			// threshold.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "entete" ).getRubriqueSansCasseNiAccent( "totalttc" ).opSupEgal( 0 ) && vWD_BaseTTC_Fidelite.opInf(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuileuro" )) )
			{
				vWD_BaseTTC_Fidelite.setValeur( 0 );
				vWD_NbPoints_Fidelite.setValeur( 0 );
			}
			// Guards the division below. Example: a base of 37.50 at 1 point per 10 euros gives
			// 3.75, truncated to 3 points.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" ).opDiff( 0 ) )
			{
				WDObjet vWD_NbPointReel = new WDReel(  );
				vWD_NbPointReel.setValeur( vWD_BaseTTC_Fidelite.opMult(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeenpoints" )).opDiv(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" )) );
				vWD_NbPoints_Fidelite.setValeur( vWD_NbPoints_Fidelite.opPlus(WDAPIMath.partieEntiere( vWD_NbPointReel )) );
			}
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
		}
		// The record is keyed by header id. A new one gets its key and creation time here, while
		// an existing one keeps its creation time.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
		if ( !WDAPIHF.hTrouve().getBoolean() )
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ) );
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete" ).setValeur( mWD_IDENTETE );
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "dateheurecreation" ).setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()) );
		}
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idtiers" ).setValeur( mWD_IDTIERS );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "numerodocument" ).setValeur( mWD_NumeroDocument );
		// Documents with a negative total TTC do not count as a visit.
		if ( WDAPIHF.getFichierSansCasseNiAccent( "entete" ).getRubriqueSansCasseNiAccent( "totalttc" ).opSupEgal( 0 ) )
		{
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 1 );
		}
		else
		{
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 0 );
		}
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbeuros" ).setValeur(WDAPIMath.arrondi( vWD_BaseTTC_Fidelite, 2 ) );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpoints" ).setValeur(WDAPIMath.arrondi( vWD_NbPoints_Fidelite, 0 ) );
		// Clears the links to vouchers and documents, so the gain is recorded as not yet used.
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idbonnumerote" ).setValeur( 0 );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idlignegeneree" ).setValeur( 0 );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete_utilise" ).setValeur( 0 );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( false );
		WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
		// codesite is only set on creation; updates leave it unchanged.
		if ( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNouvelEnregistrement().getBoolean() )
		{
			WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "codesite" ).setValeur( 0 );
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
		}
		else
		{
			GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getNom() );
		}
		return( new WDBooleen( true ) );
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Defaults to true, which applies the document type and counter client checks.
	 */
	public WDObjet fWD_calcul_Fidelite( )
	{
		return (fWD_calcul_Fidelite(new WDBooleen(true)));
	}
}
