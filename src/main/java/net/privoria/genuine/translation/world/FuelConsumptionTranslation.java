/*
 * Maps each Localization constant to its phrase for fuel consumption by position: a fixed array of
 * 49 strings is indexed with the constant's ordinal, so the returned text depends entirely on the
 * enum's declaration order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FuelConsumptionTranslation extends WorldTranslation {

/**
 * Shared instance that callers can use instead of constructing their own; the class holds no
 * state.
 */
public static final FuelConsumptionTranslation INSTANCE = new FuelConsumptionTranslation();

/**
 * A new array is built on each call; an ordinal of 49 or higher throws
 * ArrayIndexOutOfBoundsException, and inserting or reordering Localization constants shifts every
 * lookup onto the wrong entry.
 */
@Override
public String translateInternal(Localization localization) {
    // Indexed by the ordinal of the localization
    return new String[]{
        "brandstofverbruik",
        "የነዳጅ ፍጆታ",
        "استهلاك الوقود",
        "расход паліва",
        "разход на гориво",
        "consum de combustible",
        "spotřeba paliva",
        "brændstofforbrug",
        "Kraftstoffverbrauch",
        "κατανάλωση καυσίμου",
        "fuel consumption",
        "consumo de combustible",
        "kütusekulu",
        "مصرف سوخت",
        "Polttoaineenkulutus",
        "consommation de carburant",
        "Tomhaltas breosla",
        "ईंधन की खपत",
        "Potrošnja goriva",
        "üzemanyag fogyasztás",
        "konsumsi bahan bakar",
        "eldsneytisnotkun",
        "consumo di carburante",
        "צריכת דלק",
        "燃費",
        "연비",
        "degalų sąnaudos",
        "degvielas patēriņš",
        "потрошувачката на гориво",
        "penggunaan bahan api",
        "Konsum tal-fjuwil",
        "brandstofverbruik",
        "drivstofforbruk",
        "zużycie paliwa",
        "consumo de combustível",
        "consum de combustibil",
        "потребление топлива",
        "spotreba paliva",
        "poraba goriva",
        "Konsumi i karburantit",
        "Потрошња горива",
        "bränsleförbrukning",
        "Matumizi ya mafuta",
        "การบริโภคน้ำมันเชื้อเพลิง",
        "pagkonsumo ng gasolina",
        "Yakıt tüketimi",
        "витрата палива",
        "sự tiêu thụ xăng dầu",
        "燃油消耗"
    }[localization.ordinal()];
}

}
