/*
 * Maps each Localization constant to a fixed label for the add action through one switch
 * expression, reached through a shared singleton.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AddTranslation extends WorldTranslation {

    /**
     * Single shared instance for callers to use instead of constructing their own.
     */
    public static final AddTranslation INSTANCE = new AddTranslation();

    @Override
    public String translateInternal(Localization localization) {

        // A null argument makes this switch throw NullPointerException; default covers only
        // non-null constants that have no case.
        return switch(localization) {
            
            case AF -> "Voeg by"; 
            case AM -> "አክል";
            case AR -> "إضافة";
            case BE -> "Дадаць"; 
            case BG -> "Добавяне";
            case CA -> "Afegeix";
            case CS -> "Přidat"; 
            case DA -> "Tilføj"; 
            case DE -> "hinzufügen";
            case EL -> "Προσθήκη"; 
            case EN -> "add";
            case ES -> "Añadir"; 
            case ET -> "Lisa";
            case FA -> "افزودن";
            case FI -> "Lisää"; 
            case FR -> "ajouter"; 
            case GA -> "cuir";
            case HI -> "\u091c\u094b\u0921\u093c\u0947\u0902"; 
            case HR -> "Dodaj"; 
            case HU -> "Hozzáadás"; 
            case IN -> "Tambahkan";
            case IS -> "Bæta við"; 
            case IT -> "Aggiungi"; 
            case IW -> "הוסף";
            case JA -> "追加";
            case KO -> "추가";
            case LT -> "Pridėti"; 
            case LV -> "Pievienot"; 
            case MK -> "додадете";
            case MS -> "Tambah";
            case MT -> "żid";
            case NL -> "toevoegen"; 
            case NO -> "Legg til"; 
            case PL -> "Dodaj"; 
            case PT -> "Adicionar"; 
            // Escapes are resolved at compile time into ordinary characters of the resulting
            // literal.
            case RO -> "Ad\u0103uga\u0163i"; 
            case RU -> "Добавить"; 
            case SK -> "Pridať"; 
            case SL -> "Dodaj"; 
            case SQ -> "shtoj";
            case SR -> "Додај";
            case SV -> "Lägg till";
            case SW -> "Ongeza"; 
            case TH -> "เพิ่ม"; 
            case TL -> "Idagdag";
            case TR -> "Ekle"; 
            case UK -> "Додати"; 
            case VI -> "Thêm"; 
            case ZH -> "新增"; 
            // Fallback for constants not listed above; it returns capitalised text, unlike the EN
            // case.
            default -> "Add";

        };
    }
}
