/*
 * Gives one fixed sentence per Localization, saying that the user's five stars help the project
 * continue. Callers use the shared INSTANCE, and translateInternal picks the sentence with one
 * switch. Any constant without its own case gets the English sentence.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class YourFiveStarsTranslation extends WorldTranslation {

/**
 * The single shared instance. The class holds no state, so one object serves every caller.
 */
public static final YourFiveStarsTranslation INSTANCE = new YourFiveStarsTranslation();

/**
 * Protected, so only subclasses or classes in the same package can make further instances. Other
 * code goes through INSTANCE.
 */
protected YourFiveStarsTranslation() {
}

/**
 * Overrides the WorldTranslation hook. The switch is an expression, so every path returns a string
 * and none returns null. A null localization throws NullPointerException when the switch runs.
 */
@Override
public String translateInternal(Localization localization) {
	return switch(localization) {
	case AF -> "Jou 5 sterre help ons voortgaan";
	case AM -> "የእርስዎ 5 ኮከቦች እኛን ለመቀጠል ይረዳናል";
	case AR -> "لديك 5 نجوم تساعدنا مواصلة";
	case BE -> "Вашы 5 зорак дапамагаюць нам працягнуць";
	case BG -> "Кои са 5-звезди да ни помогнат да продължим";
	case CA -> "Els seus 5 estrelles ens ajuden a continuar";
	case CS -> "Vaše 5 hvězdiček nám pomohou pokračovat";
	case DA -> "Dine 5 stjerner hjælper os fortsætte";
	case DE -> "Ihre 5-Sterne hilft uns weiterzumachen";
	case EL -> "5 αστέρια σας να μας βοηθήσετε να συνεχίσουμε";
	// Starts in lower case, unlike most entries, and is repeated word for word by the default
	// branch.
	case EN -> "your 5 stars help us continue";
	case ES -> "Sus 5 estrellas nos ayudan a continuar";
	case ET -> "Teie 5 tärni meid jätkuvalt";
	case FA -> "5 ستاره شما به ما کمک ادامه";
	case FI -> "Oman 5 tähteä auttaa meitä jatkamaan";
	case FR -> "vos 5 étoiles nous aident à continuer";
	case GA -> "Do 5 réiltín linn leanúint ar aghaidh";
	case HI -> "आपका 5 स्टार हमें जारी रखने के लिए मदद";
	case HR -> "Vaši 5 zvjezdica pomoći nam i dalje";
	case HU -> "Az 5 csillagos segítsen, hogy tovább";
	case IN -> "Anda 5 membantu kami terus";
	case IS -> "5 stjörnur þínar hjálpa okkur að halda áfram";
	case IT -> "I suoi 5 stelle aiutano a continuare";
	case IW -> "5 כוכבים שלך לעזור לנו להמשיך";
	case JA -> "あなたの5つ星は、私たちが継続助けます";
	case KO -> "귀하의 별 5 개는 우리가 계속 도와";
	case LT -> "Jūsų 5 žvaigždučių padėti mums toliau";
	case LV -> "Jūsu 5 zvaigznes palīdzēs mums turpināt";
	case MK -> "Вашите 5 ѕвезди ни помогнат да продолжиме";
	case MS -> "5 bintang anda membantu kami terus";
	case MT -> "5 stilel tiegħek tgħinna ikomplu";
	case NL -> "Uw 5 sterren helpen ons door te gaan";
	case NO -> "Dine 5 stjerner hjelpe oss fortsette";
	case PL -> "Twoje 5 gwiazdek pomóc nam kontynuować";
	case PT -> "Seus 5 estrelas nos ajudar a continuar";
	case RO -> "Dvs. 5 stele ne ajuta să continuăm";
	case RU -> "Ваши 5 звезд помогают нам продолжить";
	case SK -> "Vaša 5 hviezdičiek nám pomôžu pokračovať";
	case SL -> "Vaši 5 zvezdic nam pomagajo naprej";
	case SQ -> "5 mundshëm tuaj të na ndihmojë të vazhdojmë";
	case SR -> "Твојих 5 Звездице нам помоћи да наставимо";
	case SV -> "Dina 5 stjärnor hjälpa oss att fortsätta";
	case SW -> "Your nyota 5 kutusaidia kuendelea";
	case TH -> "5 ดาวของคุณจะช่วยให้เรายังคง";
	case TL -> "Ang iyong 5 bituin matulungan kaming magpatuloy";
	case TR -> "Sizin 5 yıldız bize devam yardımcı";
	case UK -> "Ваші 5 зірок допомагають нам продовжити";
	case VI -> "Bạn 5 sao giúp chúng tôi tiếp tục";
	case ZH -> "你的5星帮助我们继续";
	// Covers any Localization constant not listed above. Such a constant gets the same text as EN
	// rather than an error, so adding a new constant needs no change here to compile.
	default -> "your 5 stars help us continue";
	};
}
}
