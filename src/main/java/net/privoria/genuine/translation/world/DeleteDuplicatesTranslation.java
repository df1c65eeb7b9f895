/*
 * Maps each Localization constant to a fixed label whose English form is "delete duplicates",
 * using one switch in translateInternal, and offers it through a single static instance. The class
 * keeps no fields, so the same constant always yields the same literal no matter which instance or
 * caller asks.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeleteDuplicatesTranslation extends WorldTranslation {

	/**
	 * Created once when the class is initialized; because no state is stored, every holder of this
	 * reference gets identical results.
	 */
	public static final DeleteDuplicatesTranslation INSTANCE = new DeleteDuplicatesTranslation();

	/**
	 * Protected, so only this package and subclasses can construct one; other code is steered to
	 * INSTANCE instead of making copies.
	 */
	protected DeleteDuplicatesTranslation() {
	}

	@Override
	public String translateInternal(final Localization localization) {
		// Switching on an enum reads the argument, so a null localization throws
		// NullPointerException here rather than reaching the default branch.
		switch(localization) {
		case EN: return "delete duplicates";
		// Java turns backslash-u escapes into the characters they name while reading the source,
		// so escaped entries like this one produce ordinary strings just like the literal ones
		// around them.
		case PL: return "usun\u0105\u0107 duplikaty";
		case VI: return "bản sao xóa";
		case FR: return "supprimer les doublons";
		case ES: return "Eliminar duplicados";
		case DE: return "Duplikate löschen";
		case RU: return "удаление дубликатов";
		case ZH: return "删除重复";
		case JA: return "削除重複";
		case PT: return "duplicatas de exclusão";
		case HI: return "\u0939\u091f\u093e\u090f\u0901 \u0921\u0941\u092a\u094d\u0932\u093f\u0915\u0947\u091f";
		case IN: return "duplikat menghapus";
		case IT: return "duplicati di eliminazione";
		case TR: return "silme çiftleri";
		case SW: return "marudio kufuta";
		case AF: return "verwyder duplikate";
		case TL: return "delete duplicate";
		case CS: return "odstranit duplicity";
		case HU: return "törlés ismétl\u0151dések";
		case EL: return "\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03b4\u03b9\u03c0\u03bb\u03cc\u03c4\u03c5\u03c0\u03c9\u03bd";
		case BE: return "\u0432\u044b\u0434\u0430\u043b\u0435\u043d\u043d\u0435 \u0434\u0443\u0431\u043b\u0456\u043a\u0430\u0442\u0430\u045e";
		case SV: return "ta bort dubbletter";
		case FI: return "delete kaksoiskappaleet";
		case MT: return "duplikati t\u0127assar";
		case NO: return "slette duplikater";
		case BG: return "изтриване на дубликати";
		case LT: return "i\u0161trinti pasikartojantys";
		case SK: return "odstráni\u0165 duplicity";
		case HR: return "brisanje duplikata";
		case UK: return "\u0432\u0438\u0434\u0430\u043b\u0435\u043d\u043d\u044f \u0434\u0443\u0431\u043b\u0456\u043a\u0430\u0442\u0456\u0432";
		case SL: return "\u010drtata dvojnikov";
		case NL: return "delete duplicaten";
		case SQ: return "kopje identike Delete";
		case FA: return "\u062a\u06a9\u0631\u0627\u0631\u06cc \u062d\u0630\u0641";
		case MS: return "pendua padam";
		case GA: return "dúblaigh scriosadh";
		case ET: return "kustutada duplikaatide";
		case LV: return "Dz\u0113st dublik\u0101tus";
		case CA: return "eliminar duplicats";
		case MK: return "\u0431\u0440\u0438\u0448\u0435\u045a\u0435 \u043d\u0430 \u0434\u0443\u043f\u043b\u0438\u043a\u0430\u0442\u0438";
		case TH: return "\u0e17\u0e35\u0e48\u0e0b\u0e49\u0e33\u0e01\u0e31\u0e19\u0e25\u0e1a";
		case AR: return "\u0627\u0644\u062a\u0643\u0631\u0627\u0631\u0627\u062a \u0627\u0644\u062d\u0630\u0641";
		case IS: return "eytt afrit";
		case AM: return "\u1230\u122d\u12dd \u12e8\u1270\u1263\u12d9\u1275\u1295";
		case IW: return "\u05db\u05e4\u05d9\u05dc\u05d5\u05d9\u05d5\u05ea \u05de\u05d7\u05d9\u05e7\u05d4";
		case DA: return "delete dubletter";
		case KO: return "\uc0ad\uc81c \uc911\ubcf5";
		case RO: return "duplicate \u0219terge";
		case SR: return "\u0431\u0440\u0438\u0441\u0430\u045a\u0435 \u0434\u0443\u043f\u043b\u0438\u043a\u0430\u0442\u0430";
		// Any constant without its own case above lands here and gets the English text, the same
		// value EN returns.
		default: return "delete duplicates";
		}
	}
}
