package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FileIsNotAvailableTranslation extends WorldTranslation {

	public static final FileIsNotAvailableTranslation INSTANCE = new FileIsNotAvailableTranslation();

	@Override
	public String translateInternal(Localization localization) {
		return switch(localization) {
		case AF -> "die lêer is nie beskikbaar, ontken toestemming";
		case AM -> "ፋይሉ አይገኝም ውድቅ ፈቃድ";
		case AR -> "الملف غير متوفر، إذن رفض";
		case BE -> "файл не даступны, адмоўлена ў дазволе";
		case BG -> "файлът не е на разположение, не разрешихте";
		case CA -> "l'arxiu no està disponible, es denega el permís";
		case CS -> "Soubor není k dispozici, odepřeno povolení";
		case DA -> "filen ikke er tilgængelig, nægtet tilladelse";
		case DE -> "Datei nicht verfügbar, Zugriff verweigert";
		case EL -> "το αρχείο δεν είναι διαθέσιμο, αρνήθηκε την άδεια";
		case EN -> "the file is not available, denied permission";
		case ES -> "el archivo no está disponible, se deniega el permiso";
		case ET -> "faili ei ole kättesaadav, eitas luba";
		case FA -> "فایل در دسترس نیست، اجازه رد";
		case FI -> "tiedosto ei ole käytettävissä, ei antanut lupaa";
		case FR -> "le fichier est pas disponible, permission refusée";
		case GA -> "Níl an comhad ar fáil, cead dhiúltú";
		case HI -> "फ़ाइल उपलब्ध नहीं है, से इनकार अनुमति";
		case HR -> "datoteka nije dostupna, uskratio dozvolu";
		case HU -> "A fájl nem érhető el, megtagadta az engedélyt";
		case IN -> "file tidak tersedia, izin ditolak";
		case IS -> "skráin er ekki í boði, neitað leyfi";
		case IT -> "il file non è disponibile, permesso negato";
		case IW -> "הקובץ אינו זמין, רשות נדחתה";
		case JA -> "ファイルが使用できない、拒否された権限";
		case KO -> "파일을 사용할 수없는 거부 허가";
		case LT -> "failas nėra, paneigė leidimas";
		case LV -> "fails nav pieejams, liegta atļauja";
		case MK -> "на датотеката не е на располагање, негираше дозвола";
		case MS -> "fail tidak boleh didapati, keizinan ditolak";
		case MT -> "il-fajl ma jkunx disponibbli, il-permess miċħuda";
		case NL -> "het bestand is niet beschikbaar, toegang geweigerd";
		case NO -> "filen ikke er tilgjengelig, nektet tillatelse";
		case PL -> "plik nie jest dostępny, odmawia zezwolenia";
		case PT -> "o arquivo não está disponível, permissão negada";
		case RO -> "fișierul nu este disponibil, permisiunea refuzată";
		case RU -> "файл не доступен, отказано в разрешении";
		case SK -> "Súbor nie je k dispozícii, odopreté povolenie";
		case SL -> "datoteka ni na voljo, zanikal dovoljenje";
		case SQ -> "skedari nuk është në dispozicion, leje mohuar";
		case SR -> "датотека није доступна, демантовао дозвола";
		case SV -> "filen inte är tillgänglig, nekas tillstånd";
		case SW -> "file haipatikani, haikutoa ruhusa";
		case TH -> "ไฟล์ไม่สามารถใช้ได้อนุญาตปฏิเสธ";
		case TL -> "ang file ay hindi magagamit, tinanggihan ng pahintulot";
		case TR -> "dosya mevcut değildir, izin vermedi";
		case UK -> "файл не доступний, відмовлено в дозволі";
		case VI -> "các tập tin không có sẵn, cho phép từ chối";
		case ZH -> "该文件不可用，无访问权限";
		default -> "the file is not available, denied permission";
		};
	}

}
