/*
 * Supplies the word for notifications in each supported Localization through one shared instance
 * of a WorldTranslation subclass. The overridden translateInternal maps a Localization constant to
 * a fixed string with a switch expression, and constants without a case of their own get the
 * English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NotificationsTranslation extends WorldTranslation {

    /**
     * Created eagerly when the class loads, so callers can share this object instead of building
     * their own.
     */
    public static final NotificationsTranslation INSTANCE = new NotificationsTranslation();

    /**
     * Protected rather than private, so only code in this package and subclasses can create
     * further instances.
     */
    protected NotificationsTranslation() {
        // Singleton
    }

    @Override
    public String translateInternal(Localization localization) {
        // Has no side effects and always returns a constant string, and some languages share a
        // spelling, as FR with EN or JA with ZH. A null localization makes the switch throw
        // NullPointerException.
        return switch (localization) {
            case AF -> "kennisgewings";
            case AM -> "ማሳወቂያዎች";
            case AR -> "إشعارات";
            case BE -> "апавяшчэнні";
            case BG -> "известия";
            case CA -> "notificacions";
            case CS -> "oznámení";
            case DA -> "underretninger";
            case DE -> "Benachrichtigungen";
            case EL -> "ειδοποιήσεις";
            case EN -> "notifications";
            case ES -> "notificaciones";
            case ET -> "teated";
            case FA -> "اطلاعیه";
            case FI -> "ilmoitukset";
            case FR -> "notifications";
            case GA -> "fógraí";
            case HI -> "सूचनाएं";
            case HR -> "obavijesti";
            case HU -> "értesítések";
            case IN -> "pemberitahuan";
            case IS -> "tilkynningar";
            case IT -> "notifiche";
            case IW -> "התראות";
            case JA -> "通知";
            case KO -> "통지";
            case LT -> "Pranešimai";
            case LV -> "paziņojumi";
            case MK -> "известувања";
            case MS -> "pemberitahuan";
            case MT -> "notifiki";
            case NL -> "meldingen";
            case NO -> "varslinger";
            case PL -> "Powiadomienia";
            case PT -> "notificações";
            case RO -> "notificări";
            case RU -> "уведомления";
            case SK -> "oznámenia";
            case SL -> "obvestila";
            case SQ -> "njoftimet";
            case SR -> "обавештења";
            case SV -> "aviseringar";
            case SW -> "kuarifiwa";
            case TH -> "การแจ้งเตือน";
            case TL -> "notification";
            case TR -> "bildirimler";
            case UK -> "повідомлення";
            case VI -> "thông báo";
            case ZH -> "通知";
            // Any Localization constant without a case above falls through to the English word.
            default -> "notifications";
        };
    }

}
