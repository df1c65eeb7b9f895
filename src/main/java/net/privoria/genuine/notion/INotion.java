/*
 * Contract for anything offering singular and plural translations plus French gender and special
 * form.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.translation.ITranslation;

public interface INotion {

    ITranslation singular();
    ITranslation plural();

    Notion.FRGender getFRGender();

    Notion.FRSpecial getFRSpecial();

}
