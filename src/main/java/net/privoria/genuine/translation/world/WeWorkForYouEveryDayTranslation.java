/*
 * Supplies one fixed sentence per language for a single message, choosing it by Localization
 * value. Callers reach the one shared instance through INSTANCE and ask it for text.
 * translateInternal switches over the given constant and returns a string literal, so it reads and
 * changes no state, and repeated calls give the same result. Any constant without its own case
 * gets the English sentence.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Only translateInternal is overridden here; everything else comes from WorldTranslation.
 */
public class WeWorkForYouEveryDayTranslation extends WorldTranslation {

	/**
	 * Created eagerly when the class is initialised, so every caller shares this object; the class
	 * declares no fields of its own, so sharing it across threads needs no locking here.
	 */
	public static final WeWorkForYouEveryDayTranslation INSTANCE = new WeWorkForYouEveryDayTranslation();

	/**
	 * Protected rather than private, so subclasses and classes in this package can still create
	 * further instances besides INSTANCE.
	 */
	protected WeWorkForYouEveryDayTranslation() {
	}
	
	/**
	 * Returns a non-null literal for every non-null constant: listed ones map to their own text,
	 * and the rest fall through to default.
	 */
	@Override
	public String translateInternal(Localization localization) {
		// Switching on an enum reads its ordinal, so a null localization throws
		// NullPointerException here before any case is checked.
		switch(localization) {
		case AF:
			return "Ons werk vir jou elke dag, respekteer asseblief ons werk";
		case AM:
			return "እኛ በየቀኑ ለእርስዎ እንዲሰሩ, የእኛን ሥራ አክብሩ እባክዎ";
		case AR:
			return "ونحن نعمل من أجلك كل يوم، يرجى احترام عملنا";
		case BE:
			return "Мы працуем для Вас кожны дзень, калі ласка, паважайце нашу працу";
		case BG:
			return "Ние работим за вас всеки ден, моля уважаваме нашата работа";
		case CA:
			return "Treballem per a vostè cada dia, si us plau, respecti el nostre treball";
		case CS:
			return "Pracujeme pro vás každý den, prosím respektujte naši práci";
		case DA:
			return "Vi arbejder for dig hver dag, skal du respektere vores arbejde";
		case DE:
			return "Wir arbeiten für Sie jeden Tag, achten Sie bitte unsere Arbeit";
		case EL:
			return "Δουλεύουμε για σας κάθε μέρα, παρακαλούμε να σεβαστείτε την εργασία μας";
		// EN returns the same text as the default branch, so changing the English wording means
		// editing both places to keep them equal.
		case EN:
			return "We work for you every day, please respect our work";
		case ES:
			return "Trabajamos para usted todos los días, por favor, respete nuestro trabajo";
		case ET:
			return "Teeme teile iga päev, siis austavad meie töö";
		case FA:
			return "ما برای شما هر روز کار، لطفا کار ما احترام بگذارند";
		case FI:
			return "Toimimme joka päivä, Kunnioita työmme";
		case FR:
			return "Nous travaillons pour vous tous les jours, veuillez respecter notre travail";
		case GA:
			return "Bímid ag obair ar do shon gach lá, le do thoil meas ár gcuid oibre";
		case HI:
			return "हम हर दिन आप के लिए काम करते हैं, हमारे काम का सम्मान करें";
		case HR:
			return "Mi radimo za vas svaki dan, molim te poštovati naš rad";
		case HU:
			return "Dolgozunk minden nap, tiszteletben kell tartania a munka";
		case IN:
			return "Kami bekerja untuk Anda setiap hari, silakan menghormati pekerjaan kita";
		case IS:
			return "Við vinnum fyrir þig á hverjum degi, vinsamlegast virða starf okkar";
		case IT:
			return "Noi lavoriamo per voi tutti i giorni, si prega di rispettare il nostro lavoro";
		case IW:
			return "אנחנו עובדים בשבילך כל יום, אנא כבדו את עבודתנו";
		case JA:
			return "私たちは毎日あなたのために働く、私たちの仕事を尊重してください";
		case KO:
			return "우리는 매일 당신을 위해 작동, 우리의 작업을 존중하십시오";
		case LT:
			return "Mes dirbame Jums kiekvieną dieną, prašome gerbti savo darbą";
		case LV:
			return "Mēs strādājam, lai jūs katru dienu, lūdzam cienīt mūsu darbu";
		case MK:
			return "Ние работиме за вас секој ден, ве молиме да ги почитуваат нашата работа";
		case MS:
			return "Kami bekerja untuk anda setiap hari, sila menghormati kerja-kerja kami";
		case MT:
			return "Aħna jaħdmu għalik kull jum, jekk jogħġbok jirrispettaw ix-xogħol tagħna";
		case NL:
			return "Wij werken voor u elke dag, dan kunt u te respecteren ons werk";
		case NO:
			return "Vi jobber for deg hver dag, kan du respektere vårt arbeid";
		case PL:
			return "Pracujemy dla Państwa codziennie, proszę szanować naszą pracę";
		case PT:
			return "Nós trabalhamos para você todos os dias, por favor, respeitem o nosso trabalho";
		case RO:
			return "Noi lucrăm pentru tine în fiecare zi, vă rugăm să respect munca noastră";
		case RU:
			return "Мы работаем для Вас каждый день, пожалуйста, уважайте нашу работу";
		case SK:
			return "Pracujeme pre vás každý deň, prosím rešpektujte našu prácu";
		case SL:
			return "Delamo za vas vsak dan, prosim, spoštovati naše delo";
		case SQ:
			return "Ne punojmë për ju çdo ditë, ju lutem respektojnë punën tonë";
		case SR:
			return "Ми радимо за тебе сваки дан, молимо вас да поштују наш рад";
		case SV:
			return "Vi arbetar för dig varje dag, vänligen respektera vårt arbete";
		case SW:
			return "Sisi kazi kwa ajili yenu kila siku, tafadhali heshimu kazi yetu";
		case TH:
			return "เราทำงานให้คุณทุกวันโปรดเคารพการทำงานของเรา";
		case TL:
			return "Nakikipagtulungan kami para sa iyo araw-araw, mangyaring igalang ang aming trabaho";
		case TR:
			return "Biz her gün sizin için çalışmaya, çalışmalarımızı saygı lütfen";
		case UK:
			return "Ми працюємо для Вас щодня, будь ласка, поважайте нашу роботу";
		case VI:
			return "Chúng tôi làm việc cho bạn mỗi ngày, hãy tôn trọng công việc của chúng tôi";
		case ZH:
			return "我们每天都在为你工作，请尊重我们的劳动";
		// Reached by any Localization constant that has no case above, for example one added to
		// the enum later; it then gets the English text rather than an error.
		default:
			return "We work for you every day, please respect our work";
		}
	}
}
