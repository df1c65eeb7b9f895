/*
 * Supplies the singular and plural words for an album in each listed localization.
 * Notion.fromWorld registers them as the shared INSTANCE, with a masculine French gender and no
 * French special marker. Both tables list the same localizations and return null for any constant
 * they do not list.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class AlbumNotion implements INotion {

	/**
	 * Assigned in the static block below rather than inline, so it is set only after both
	 * translation tables have been initialized.
	 */
	public static final Notion INSTANCE;

	private static final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Each case returns a fixed literal, so a JA lookup always returns the same entry. A
			// null localization throws NullPointerException, because the switch has no null case.
			return switch (localization) {
				case AF -> "album";
				case AM -> "አልበም";
				case AR -> "الألبوم";
				case BE -> "альбом";
				case BG -> "албум";
				case CA -> "àlbum";
				case CS -> "album";
				case DA -> "album";
				case DE -> "Album";
				case EL -> "άλμπουμ";
				case EN -> "album";
				case ES -> "álbum";
				case ET -> "album";
				case FA -> "آلبوم";
				case FI -> "albumi";
				case FR -> "album";
				case GA -> "albam";
				case HI -> "एल्बम";
				case HR -> "album";
				case HU -> "album";
				case IN -> "album";
				case IS -> "albúm";
				case IT -> "album";
				case IW -> "\u05d0\u05b7\u05dc\u05d1\u05bc\u05d5\u05b9\u05dd";
				case JA -> "アルバム";
				case KO -> "앨범";
				case LT -> "albumas";
				case LV -> "albums";
				case MK -> "Албум";
				case MS -> "album";
				case MT -> "Album";
				case NL -> "album";
				case NO -> "album";
				case PL -> "album";
				case PT -> "álbum";
				case RO -> "album";
				case RU -> "альбом";
				case SK -> "album";
				case SL -> "album";
				case SQ -> "album";
				case SR -> "албум";
				case SV -> "album";
				case SW -> "Albamu";
				case TH -> "อัลบั้ม";
				case TL -> "album";
				case TR -> "albüm";
				case UK -> "альбом";
				case VI -> "Album";
				case ZH -> "专辑";
				// Unlike the address singular, which falls back to English, an unlisted
				// localization here yields null.
				default -> null;
			};
		}
	};

	private static final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// For several localizations the plural is the same as the singular, for example JA and
			// KO, while DE changes from Album to Alben.
			return switch (localization) {
				case AF -> "albums";
				case AM -> "አልበሞች";
				case AR -> "ألبومات";
				case BE -> "альбомы";
				case BG -> "Албуми";
				case CA -> "àlbums";
				case CS -> "Alba";
				case DA -> "albums";
				case DE -> "Alben";
				case EL -> "άλμπουμ";
				case EN -> "albums";
				case ES -> "álbumes";
				case ET -> "albumid";
				case FA -> "آلبوم";
				case FI -> "albumit";
				case FR -> "albums";
				case GA -> "albam";
				case HI -> "एलबम";
				case HR -> "albumi";
				case HU -> "albumok";
				case IN -> "Album";
				case IS -> "plötur";
				case IT -> "album";
				case IW -> "אלבומים";
				case JA -> "アルバム";
				case KO -> "앨범";
				case LT -> "albumai";
				case LV -> "albumi";
				case MK -> "Албуми";
				case MS -> "album";
				case MT -> "Albums";
				case NL -> "albums";
				case NO -> "Album";
				case PL -> "albumy";
				case PT -> "Álbuns";
				case RO -> "albume";
				case RU -> "альбомы";
				case SK -> "albumy";
				case SL -> "albumi";
				case SQ -> "albume";
				case SR -> "албуми";
				case SV -> "album";
				case SW -> "Albamu";
				case TH -> "อัลบั้ม";
				case TL -> "mga album";
				case TR -> "albümler";
				case UK -> "альбоми";
				case VI -> "t\u00e2\u0323p a\u0309nh";
				case ZH -> "专辑";
				default -> null;
			};
		}
	};

	static {
		// Runs once, when the class is first initialized, so every read of INSTANCE sees the same
		// Notion.
		INSTANCE = Notion.fromWorld(new AlbumNotion());
	}

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		// The French gender is MASCULINE whatever localization is being rendered, because the
		// method takes no localization argument.
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
