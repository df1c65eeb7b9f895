/*
 * Returns a fixed "ask a question" phrase for each Localization value, using a switch expression
 * served through one shared instance.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AskAQuestionTranslation extends WorldTranslation
{
	/**
	 * One shared instance serves every lookup, since the class keeps no per-call state.
	 */
	public final static AskAQuestionTranslation INSTANCE = new AskAQuestionTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// A switch on an enum throws NullPointerException when localization is null, so callers
		// must pass a non-null value; each case yields a string literal with no further work.
		return switch (localization)
		{
			case AF -> "vra 'n vraag";
			case AM -> "ጥያቄ ይጠይቁ";
			case AR -> "طرح سؤال";
			case BE -> "задаваць пытанне";
			case BG -> "Задай въпрос";
			case CA -> "fer una pregunta";
			case CS -> "položit otázku";
			case DA -> "Stil et spørgsmål";
			case DE -> "Eine Frage stellen";
			case EL -> "Κάνε μια ερώτηση";
			case EN -> "ask a question";
			case ES -> "Haz una pregunta";
			case ET -> "Küsi küsimus";
			case FA -> "یک سوال بپرسید";
			case FI -> "Kysy kysymys";
			case FR -> "poser une question";
			case GA -> "ceist a chur";
			case HI -> "प्रश्न पूछें";
			case HR -> "pitati pitanje";
			case HU -> "kérdezni";
			case IN -> "berikan pertanyaan";
			case IS -> "spurðu spurningar";
			case IT -> "Fai una domanda";
			case IW -> "שאל שאלה";
			case JA -> "質問する";
			case KO -> "질문";
			case LT -> "Užduok klausimą";
			case LV -> "uzdod jautājumu";
			case MK -> "постави прашање";
			case MS -> "tanya soalan";
			case MT -> "Saqsi mistoqsija";
			case NL -> "stel een vraag";
			case NO -> "spør et spørsmål";
			case PL -> "zadać pytanie";
			case PT -> "faça uma pergunta";
			case RO -> "pune o intrebare";
			case RU -> "Задайте вопрос";
			case SK -> "opýtať sa otázku";
			case SL -> "postavi vprašanje";
			case SQ -> "bej nje pyetje";
			case SR -> "поставите питање";
			case SV -> "ställa en fråga";
			case SW -> "Uliza Swali";
			case TH -> "ถามคำถาม";
			case TL -> "Magtanong";
			case TR -> "bir soru sor";
			case UK -> "задавати питання";
			case VI -> "Đặt một câu hỏi";
			case ZH -> "问一个问题";
			// Catches any Localization constant not named above and returns the same text as EN,
			// so an unlisted language still gets the English phrase.
			default -> "ask a question";
		};
	}
}
