/*
 * Supplies fixed words for one notion. singular() and plural() return shared anonymous
 * ITranslation objects, and each looks up its own string array by localization.ordinal(). The FR
 * getters return constants. INSTANCE wraps a new PictureNotion via Notion.fromWorld. It is
 * declared after SINGULAR and PLURAL, and static fields initialize in textual order, so both are
 * already set if fromWorld calls back into the new object.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PictureNotion implements INotion {

	@Override
	public ITranslation singular() {

		return SINGULAR;
	}

	private static final ITranslation SINGULAR = new ITranslation() {

		// Builds a fresh 49-entry array on every call and returns the entry at the ordinal. A null
		// localization throws NullPointerException, and an ordinal of 49 or more throws
		// ArrayIndexOutOfBoundsException.
		@Override
		public String translate(Localization localization) {

			// indexed by the ordinal of the localization
			return new String[] {
			"prent",
			"ስዕል",
			"صورة",
			"карціна",
			"картина",
			"cuadre",
			"obrázek",
			"billede",
			"Bild",
			"εικόνα",
			"picture",
			"imagen",
			"pilt",
			"تصویر",
			"kuva",
			"image",
			"pictiúr",
			"चित्र",
			"slika",
			"kép",
			"gambar",
			"mynd",
			"immagine",
			"תְמוּנָה",
			"写真",
			"그림",
			"vaizdas",
			"bilde",
			"слика",
			"gambar",
			"stampa",
			"afbeelding",
			"bilde",
			"zdjęcie",
			"foto",
			"imagine",
			"картина",
			"predstaviť si",
			"slika",
			"Foto",
			"слика",
			"bild",
			"picha",
			"รูปภาพ",
			"larawan",
			"resim",
			"картина",
			"hình ảnh",
			"图片"
			}[localization.ordinal()];
		}
	};

	@Override
	public ITranslation plural() {

		return PLURAL;
	}

	/**
	 * Uses the same lookup as SINGULAR over its own 49-entry array, so each entry must sit at the
	 * position of the Localization constant it belongs to.
	 */
	private static final ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {

			// indexed by the ordinal of the localization
			return new String[] {
			"foto's",
			"ስዕሎች",
			"صور",
			"выявы",
			"Снимки",
			"imatges",
			"obrázky",
			"billeder",
			"Bilder",
			"εικόνες",
			"pictures",
			"fotos",
			"pildid",
			"تصاویر",
			"kuvat",
			"photos",
			"pictiúirí",
			"चित्रों",
			"Slike",
			"képek",
			"foto-foto",
			"Myndir",
			"immagini",
			"תמונות",
			"ピクチャー",
			"영화",
			"nuotraukos",
			"attēli",
			"слики",
			"gambar",
			"stampi",
			"afbeeldingen",
			"bilder",
			"kino",
			"fotos",
			"poze",
			"картинки",
			"obraz",
			"slike",
			"fotografi",
			"слике",
			"bilder",
			"Picha",
			"รูปภาพ",
			"mga larawan",
			"resim",
			"картинки",
			"những bức ảnh",
			"图片"
			}[localization.ordinal()];
		}
	};

	public static final Notion INSTANCE = Notion.fromWorld(new PictureNotion());

	@Override
	public FRGender getFRGender() {

		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {

		// No FRSpecial value applies to this notion, so callers must accept null here.
		return null;
	}

}
