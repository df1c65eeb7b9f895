/*
 * Maps each Localization constant to one fixed sentence meaning "otherwise, tell us what you
 * want", chosen by a switch in translateInternal and served through one shared instance exposed as
 * INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class OtherwiseTellUsTranslation extends WorldTranslation {

	/**
	 * Shared instance for callers to use; the class holds no instance state, so this one object
	 * can serve every lookup.
	 */
	public static final OtherwiseTellUsTranslation INSTANCE = new OtherwiseTellUsTranslation();

	/**
	 * Protected rather than private, so code in the same package or a subclass can still create
	 * instances; elsewhere INSTANCE is the only way to get one.
	 */
	protected OtherwiseTellUsTranslation() {}

	@Override
	public String translateInternal(Localization localization) {
		return switch (localization) {
			case AF -> "Anders, vertel ons wat jy wil";
			case AM -> "አለበለዚያ, እርስዎ የሚፈልጉትን ነገር ይንገሩን";
			case AR -> "خلاف ذلك، يقول لنا ما تريد";
			case BE -> "У адваротным выпадку, скажыце нам, што вы хочаце";
			case BG -> "В противен случай, да ни кажете това, което искате";
			case CA -> "Si no, ens diu el que vol";
			case CS -> "V opačném případě, řekni nám, co chcete";
			case DA -> "Ellers fortæl os, hvad du ønsker";
			case DE -> "Andernfalls sagen Sie uns, was Sie wollen";
			case EL -> "Διαφορετικά, πείτε μας τι θέλετε";
			// Same text as the default arm, so EN and any constant without its own arm return
			// identical strings.
			case EN -> "otherwise, tell us what you want";
			case ES -> "De lo contrario, díganos lo que quiere";
			case ET -> "Vastasel juhul ütle meile, mida sa tahad";
			case FA -> "در غیر این صورت، به ما بگویید که چه می خواهید";
			case FI -> "Muuten, kerro meille, mitä haluat";
			case FR -> "autrement, dites-nous ce que vous voulez";
			case GA -> "Seachas sin, inis dúinn cad ba mhaith leat";
			case HI -> "अन्यथा, हमें बताओ तुम क्या चाहते";
			case HR -> "Inače, recite nam što želite";
			case HU -> "Ellenkező esetben, mondja el, mit akar";
			case IN -> "Jika tidak, beritahu kami apa yang Anda inginkan";
			case IS -> "Annars, segðu okkur hvað þú vilt";
			case IT -> "In caso contrario, ci dicono quello che vuoi";
			case IW -> "אחרת, לספר לנו מה אתם רוצים";
			case JA -> "そうでなければ、あなたが欲しいものを教えて";
			case KO -> "그렇지 않으면, 당신이 원하는 것을 말해";
			case LT -> "Priešingu atveju, pasakykite mums, ką norite";
			case LV -> "Pretējā gadījumā, pastāstiet mums, ko jūs vēlaties";
			case MK -> "Инаку, да ни кажете што сакате";
			case MS -> "Jika tidak, beritahu kami apa yang anda mahu";
			case MT -> "Inkella, jgħidulna dak li trid";
			case NL -> "Zo niet, vertel ons wat u wilt";
			case NO -> "Ellers, fortell oss hva du vil";
			case PL -> "W przeciwnym razie, powiedz nam, co chcesz";
			case PT -> "Caso contrário, diga-nos o que você quer";
			case RO -> "În caz contrar, spune-ne ce vrei";
			case RU -> "В противном случае, скажите нам, что вы хотите";
			case SK -> "V opačnom prípade, povedz nám, čo chcete";
			case SL -> "Sicer pa nam povejte, kaj želite";
			case SQ -> "Përndryshe, na tregoni se çfarë ju doni";
			case SR -> "У супротном, реците нам шта желите";
			case SV -> "Annars berätta vad du vill";
			case SW -> "Vinginevyo, tueleze unataka nini";
			case TH -> "มิฉะนั้นบอกให้เราทราบสิ่งที่คุณต้องการ";
			case TL -> "Kung hindi man, sabihin sa amin kung ano ang gusto mo";
			case TR -> "Aksi takdirde, ne istediğinizi bize";
			case UK -> "В іншому випадку, скажіть нам, що ви хочете";
			case VI -> "Nếu không, cho chúng tôi biết những gì bạn muốn";
			case ZH -> "否则，告诉我们你想要什么";
			// Any constant with no arm above lands here, so a Localization value such as one not
			// listed gets the English phrase; this arm also makes the switch expression
			// exhaustive, so it compiles without listing every constant.
			default -> "otherwise, tell us what you want"; // En
		};
	}

}
