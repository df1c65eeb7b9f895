/*
 * Supplies the text of one fixed notice, that the store may have removed the user's review, in
 * many languages. A single shared instance is exposed, and translateInternal picks the wording for
 * a given Localization through one switch. The method holds no state, so repeated calls with the
 * same constant always return the same string, and any constant without its own case falls back to
 * the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class GooglePlayMayHaveRemoved extends WorldTranslation {

	/**
	 * Shared instance for callers, so the notice needs no new object per lookup.
	 */
	public final static GooglePlayMayHaveRemoved INSTANCE = new GooglePlayMayHaveRemoved();

	/**
	 * Kept protected so subclasses can be made, while callers outside the package and its
	 * subclasses go through INSTANCE.
	 */
	protected GooglePlayMayHaveRemoved() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// As a switch expression on an enum, a null localization throws NullPointerException
		// rather than reaching default.
		return switch(localization) {
			case AF -> "Google Play kan verwyder jou resensie";
			case AM -> "Google Play በእርስዎ ግምገማ ተወግዷል ሊሆን ይችላል";
			case AR -> "جوجل اللعب قد أزالت مراجعتك";
			case BE -> "Google Play могуць быць выдаленыя свой водгук";
			case BG -> "Google Play може да сте премахнали преглед";
			case CA -> "Google Play pot haver eliminat la seva opinió";
			case CS -> "Google Play mohla odstranit svůj názor";
			case DA -> "Google Play kan have fjernet din bedømmelse";
			case DE -> "Google Play entfernt haben können Sie Ihre Bewertung";
			case EL -> "Το Google Play μπορεί να αφαιρεθεί την κριτική σας";
			case EN -> "Google Play may have removed your review";
			case ES -> "Google Play puede haber eliminado su opinión";
			case ET -> "Google Play kustutanud oma arvustus";
			case FA -> "گوگل بازی ممکن است حذف کرده نظر خود را";
			case FI -> "Google Play on saattanut poistaa arviosi";
			case FR -> "Google Play peut avoir retiré votre avis";
			case GA -> "Féadfaidh Google Play a bheith as oifig do athbhreithniú";
			case HI -> "गूगल प्ले आपकी समीक्षा हटा दिया हो सकता";
			case HR -> "Usluga Google Play možda ukloniti svoju recenziju";
			case HU -> "A Google Play eltávolította beszámolót";
			case IN -> "Google Play mungkin telah dihapus ulasan Anda";
			case IS -> "Google Play kann að hafa eytt umsögn þína";
			case IT -> "Google Play potrebbe aver rimosso la tua opinione";
			case IW -> "Google Play עשוי הסיר את הסקירה שלך";
			case JA -> "Google Playはあなたのレビューを削除したことがあり";
			case KO -> "Google Play는 당신의 검토를 제거했을 수 있습니다";
			case LT -> "Google Play galėjo pašalinti Jūsų apžvalgą";
			case LV -> "Google Play ir noņēmis savu atsauksmi";
			case MK -> "Google Play може да го отстраните вашиот преглед";
			case MS -> "Google Play mungkin telah mengeluarkan ulasan anda";
			case MT -> "Google Play jista 'jkollhom jitneħħew reviżjoni tiegħek";
			case NL -> "Google Play kan zijn verwijderd uw recensie";
			case NO -> "Google Play kan ha fjernet din vurdering";
			case PL -> "Google Play może być usunięty swoją opinię";
			case PT -> "Google Play pode ter removido sua opinião";
			case RO -> "Google Play poate fi eliminat comentariul tau";
			case RU -> "Google Play могут быть удалены свой отзыв";
			case SK -> "Google Play mohla odstrániť svoj názor";
			case SL -> "Google Play se lahko odstrani svoje mnenje";
			case SQ -> "Google Play mund të ketë hequr komentin tuaj";
			case SR -> "Гоогле Плаи може да уклоне рецензију";
			case SV -> "Google Play kan ha tagit bort din recension";
			case SW -> "Google Play huenda kuondolewa ukaguzi wako";
			case TH -> "Google Play อาจลบความคิดเห็นของคุณ";
			case TL -> "Google Play Maaaring inalis ang iyong pagsusuri";
			case TR -> "Google Play, yorumunuzu kaldırmış olabilir";
			case UK -> "Google Play можуть бути видалені свій відгук";
			case VI -> "Google Play có thể đã gỡ bỏ đánh giá của bạn";
			case ZH -> "谷歌播放可能已经删除了您的评论";
			// Catches every constant not listed above and returns the same text as EN, so no
			// constant yields null.
			default -> "Google Play may have removed your review";
		};
	}
}
