/*
 * Presents a ChoiceItem as a notion: the item itself serves as the singular translation, with no
 * plural, masculine gender and no special form; MergeStep uses it to name each table it creates
 * from an item.
 */
package net.privoria.a.j.conversion;

import net.privoria.choice.ChoiceItem;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

class ElementNotion implements INotion {

    final MergeStep owner;

    final ChoiceItem element;

    ElementNotion(final MergeStep owner, final ChoiceItem element) {
        this.owner = owner;
        this.element = element;
    }

    @Override
    public ITranslation singular() {
        return this.element;
    }

    @Override
    public ITranslation plural() {
        return null;
    }

    @Override
    public FRGender getFRGender() {
        return FRGender.MASCULINE;
    }

    @Override
    public FRSpecial getFRSpecial() {
        return null;
    }

}
