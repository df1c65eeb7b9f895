/*
 * Supplies the label for the add-all action in the requested language. A single shared instance
 * answers translateInternal by matching the Localization constant against a fixed table of string
 * literals, and any constant without its own case falls back to the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AddAllTranslation extends WorldTranslation {

    /**
     * Shared instance; the class declares no instance state of its own, so one object can serve
     * every caller.
     */
    public static final AddAllTranslation INSTANCE = new AddAllTranslation();

    @Override
    public String translateInternal(Localization localization) {

        // As a switch expression, every path must yield a value; a null localization throws
        // NullPointerException, because default does not match null.
        return switch(localization) {
            
            case AF -> "voeg al"; 
            case AM -> "ሁሉንም አክል";
            case AR -> "إضافة كافة";
            case BE -> "дадаць усе"; 
            case BG -> "добави Всички";
            case CA -> "afegir tots";
            case CS -> "přidat vše"; 
            case DA -> "tilføje alle"; 
            case DE -> "alle hinzufügen";
            case EL -> "προσθήκη όλων"; 
            case EN -> "add all";
            case ES -> "añadir todo"; 
            case ET -> "lisada kõik";
            case FA -> "اضافه کردن تمام";
            case FI -> "lisää kaikki"; 
            case FR -> "ajouter tout"; 
            case GA -> "cuir ar fad";
            // Written as Unicode escapes; the compiler resolves them into ordinary characters of
            // the literal.
            case HI -> "\u0938\u092d\u0940 \u0915\u094b \u091c\u094b\u0921\u093c\u094b"; 
            case HR -> "Dodaj Sve"; 
            case HU -> "az összes hozzáadása"; 
            case IN -> "menambahkan semua";
            case IS -> "bæta allt"; 
            case IT -> "Aggiungi tutto"; 
            case IW -> "הוסף הכל";
            case JA -> "全て追加する";
            case KO -> "모든 추가";
            case LT -> "Pridėti viską"; 
            case LV -> "pievienot visus"; 
            case MK -> "додадете сите";
            case MS -> "menambah semua";
            case MT -> "żid kollha";
            case NL -> "voeg alles toe"; 
            case NO -> "Legg til alle"; 
            case PL -> "dodać wszystko"; 
            case PT -> "adicionar todos"; 
            case RO -> "adaugă totul"; 
            case RU -> "добавить все"; 
            case SK -> "pridať všetko"; 
            case SL -> "dodaj vse"; 
            case SQ -> "shtoni të gjithë";
            case SR -> "адд све";
            case SV -> "Lägg till alla";
            case SW -> "kuongeza kila"; 
            case TH -> "เพิ่มทั้งหมด"; 
            case TL -> "idagdag ang lahat";
            case TR -> "hepsini ekle"; 
            case UK -> "додати всі"; 
            case VI -> "thêm tất cả"; 
            case ZH -> "全部添加"; 
            // Catches Localization constants with no case above and returns the same text as EN.
            default -> "add all";

        };
    }
}
