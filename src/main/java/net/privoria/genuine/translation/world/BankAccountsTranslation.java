/*
 * Supplies the phrase for "bank accounts" in each Localization, as a WorldTranslation subclass
 * reached through INSTANCE. translateInternal maps the enum constant to a string with one switch
 * expression that has no fallback value.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BankAccountsTranslation extends WorldTranslation {

	/**
	 * Shared instance; the class declares no constructor, so the implicit public one also lets
	 * other code build separate instances.
	 */
	public static final BankAccountsTranslation INSTANCE = new BankAccountsTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A switch expression over an enum with no default compiles only while every Localization
		// constant has a case, so adding a constant to the enum forces a new case here; a null
		// argument throws NullPointerException.
		return switch(localization) {
			case SQ -> "llogari bankare";
			case FA -> "حساب های بانکی";
			case LV -> "bankas konti";
			case CS -> "bankovní účty";
			case AR -> "حسابات بنكية";
			case NO -> "bankkontoer";
			case NL -> "bankrekeningen";
			case FR -> "comptes bancaires";
			case SL -> "bančni računi";
			case TH -> "บัญชีธนาคาร";
			case SW -> "akaunti za benki";
			case EL -> "τραπεζικοί λογαριασμοί";
			case EN -> "bank accounts";
			case BG -> "банкови акаунти";
			case MS -> "akaun bank";
			case IT -> "conto in banca";
			case FI -> "pankkitilit";
			case MK -> "банкарски сметки";
			case IS -> "bankareikningar";
			case TR -> "banka hesabı";
			case HI -> "बैंक खाते";
			case ZH -> "银行账户";
			case KO -> "은행 계좌";
			case DE -> "Bankkonten";
			case SK -> "bankové účty";
			case SV -> "bankkonton";
			case MT -> "Kontijiet bankarji";
			case GA -> "Cuntais Bhainc";
			case SR -> "банкарски рачуни";
			case BE -> "банкаўскія рахункі";
			case HR -> "bankovni računi";
			case JA -> "銀行口座";
			case IW -> "חשבונות בנק";
			case ET -> "pangakontod";
			case HU -> "bankszámlák";
			case AM -> "የባንክ ሂሳቦች";
			case ES -> "cuentas bancarias";
			case UK -> "банківські рахунки";
			case AF -> "bank rekeninge";
			case DA -> "bankkonti";
			case PL -> "konta bankowe";
			case IN -> "akun bank";
			case CA -> "comptes bancàries";
			case RO -> "conturi bancare";
			case RU -> "банковские счета";
			case LT -> "banko sąskaitos";
			case TL -> "Mga Account sa Bangko";
			case PT -> "contas bancárias";
			case VI -> "Tài khoản ngân hàng";
		};
	}

}
