/*
 * Fluent builder mapping integer bases to GenderForms; the string overload converts through
 * GenderForms.genderForm, and a repeated base replaces its earlier entry.
 */
package net.privoria.genuine.numbertowords.support;

import java.util.HashMap;
import java.util.Map;

import pl.allegro.finance.tradukisto.internal.languages.GenderForms;

public class BaseNumbersBuilder {
    private final Map result = new HashMap();

    public static BaseNumbersBuilder baseNumbersBuilder() {
        return new BaseNumbersBuilder();
    }

    public BaseNumbersBuilder put(Integer base, GenderForms genderForms) {
        result.put(base, genderForms);
        return this;
    }

    public BaseNumbersBuilder put(Integer base, String genderAndStem) {
        result.put(base, GenderForms.genderForm(genderAndStem));
        return this;
    }


    /**
     * Returns the live map itself, so puts made after build still change it.
     */
    public Map build() {
        return result;
    }
}
