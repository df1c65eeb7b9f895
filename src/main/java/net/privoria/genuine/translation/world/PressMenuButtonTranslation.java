/*
 * Maps each Localization value to a fixed, one-line instruction telling the user to press the ">"
 * button to open the menu. A single shared instance is exposed, and the text is chosen by a switch
 * expression over the locale, with English as the fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PressMenuButtonTranslation extends WorldTranslation {

	/**
	 * Shared instance. Because the constructor is protected, only code in this package and
	 * subclasses can create others, so callers elsewhere reach the text through this field.
	 */
	public static final PressMenuButtonTranslation INSTANCE = new PressMenuButtonTranslation();
	
	protected PressMenuButtonTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		return switch(localization) {
		case AF -> "druk die > knoppie om oop spyskaart";
		case AM -> "ክፍት ምናሌ ወደ > የሚለውን አዝራር ይጫኑ";
		case AR -> "اضغط على > زر لقائمة مفتوحة";		
		case BE -> "націсніце кнопку >, каб адкрыць меню";
		case BG -> "натиснете >, за да отворите менюто";
		case CA -> "premi el botó > per obrir el menú";
		case CS -> "stiskněte tlačítko > tlačítko pro otevření nabídky";
		case DA -> "Tryk på > knappen for at åbne menuen";
		case DE -> "Drücken Sie die > Taste, um das Menu zu öffnen";
		case EL -> "πατήστε το πλήκτρο > για να ανοίξετε το μενού";
		// This text is identical to the default branch, so EN and any unlisted locale give the
		// same result.
		case EN -> "press the > button to open the menu";
		case ES -> "pulse el botón > para abrir el menú";
		case ET -> "vajutage > nuppu, et avada menüü";
		case FA -> "فشار > را فشار دهید تا منوی باز";
		case FI -> "paina > -painiketta avoin valikko";
		case FR -> "appuyez sur le bouton > pour ouvrir le menu";
		case GA -> "brúigh an > as cnaipe chun roghchlár a oscailt";
		case HI -> "> खुला मेनू करने के लिए बटन दबाएँ";
		case HR -> "pritisnite > gumb za otvaranje izbornika";
		case HU -> "nyomja meg a > gombot a menü megnyitása";
		case IN -> "tekan > tombol untuk menu terbuka";
		case IS -> "Ýttu á > hnappinn til að opna valmynd";
		case IT -> "premere il pulsante > per aprire il menu";
		case IW -> "לחץ על הכפתור > לתפריט פתוח";
		case JA -> "オープンメニューに>ボタンを押してください";
		case KO -> "열려있는 메뉴로 >버튼을 누르면";
		case LT -> "paspauskite > mygtuką, kad atidarytumėte meniu";
		case LV -> "nospiediet > pogu, lai atvērtu izvēlni";
		case MK -> "притиснете го копчето > копче за да го отворите менито";
		case MS -> "tekan > untuk menu terbuka";
		case MT -> "agħfas il-> buttuna fil-menu miftuħa";
		case NL -> "druk op de > toets om menu openen";
		case NO -> "trykk > knappen for å åpne menyen";
		case PL -> "nacisnąć przycisk >, aby otworzyć menu";
		case PT -> "pressione o > botão para abrir o menu";
		case RO -> "apăsați butonul > pentru a deschide meniul";
		case RU -> "нажмите кнопку >, чтобы открыть меню";
		case SK -> "stlačte tlačidlo > tlačidlo pre otvorenie ponuky";
		case SL -> "pritisnite > gumb, da odprete meni";
		case SQ -> "shtypni > button në menynë e hapur";
		case SR -> "притисните > дугме да бисте отворили мени";
		case SV -> "Tryck på > knappen för att öppna menyn";
		case SW -> "vyombo vya habari > kifungo menu wazi";
		case TH -> "กดปุ่ม > เพื่อเปิดเมนู";
		case TL -> "pindutin ang > na pindutan upang buksan ang menu";
		case TR -> "Açık menüye > düğmesine basın";
		case UK -> "натисніть кнопку >, щоб відкрити меню";
		case VI -> "nhấn nút > vào menu mở";
		case ZH -> "按>按钮打开菜单";
		// Catches every Localization constant without its own case. For example, a constant added
		// to the enum later returns the English sentence until a case is written for it.
		default -> "press the > button to open the menu";
		};
	}
}
