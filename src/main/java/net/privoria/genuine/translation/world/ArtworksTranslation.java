package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ArtworksTranslation extends WorldTranslation
{
	public static final ArtworksTranslation INSTANCE = new ArtworksTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// Entries are picked by position, so their order must match the declaration order of
		// Localization, one entry per constant; the trailing codes only label them. A constant
		// with no entry throws ArrayIndexOutOfBoundsException, and a null localization throws
		// NullPointerException.
		return new String [] {
			"kunswerke", //AF
			"ሥነ-ጥበብ ሥራዎች", //AM
			"اعمال فنية", //AR
			"мастацкія творы", //BE
			"произведения на изкуството", //BG
			"obres d'art", //CA
			"umělecká díla", //CS
			"kunstværker", //DA
			"Kunstwerke", //DE
			"εργα ΤΕΧΝΗΣ", //EL
			"artworks", //EN
			"obras de arte", //ES
			"kunstiteos", //ET
			"آثار هنری", //FA
			"taideteokset", //FI
			"œuvres d'art", //FR
			"saothar ealaíne", //GA
			"कलाकृतियों", //HI
			"umjetnička djela", //HR
			"műalkotások", //HU
			"karya seni", //IN
			"Listaverk", //IS
			"opere d'arte", //IT
			"יצירות אמנות", //IW
			"アートワークス", //JA
			"작품", //KO
			"Meno kūriniai", //LT
			"mākslas darbi", //LV
			"Уметнички дела", //MK
			"karya seni", //MS
			"xogħlijiet tal-arti", //MT
			"kunstwerken", //NL
			"Kunstverk", //NO
			"dzieła sztuki", //PL
			"obras de arte", //PT
			"opere de arta", //RO
			"произведения искусства", //RU
			"umelecké diela", //SK
			"Umetniška dela", //SL
			"vepra arti", //SQ
			"уметницка дела", //SR
			"konstverk", //SV
			"kazi za sanaa", //SW
			"งานศิลปะ", //TH
			"Mga likhang sining", //TL
			"Sanat Eserleri", //TR
			"художні твори", //UK
			"tác phẩm nghệ thuật", //VI
			"艺术品" //ZH
		} [localization.ordinal()];
	}
}
