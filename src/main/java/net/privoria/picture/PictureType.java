/*
 * Defines the picture field type: a numeric field registered under the picture notion and serial,
 * with its own filter, icon, help topic and four secondary factory items added late. Values are
 * Picture objects, written into a ValueNode for display and ordered by pixel area, width times
 * height. getDefinition and getValueType each return a fresh PictureFormField, and getPictureOf
 * maps a field back to its form field only when the field's primitive belongs to this very
 * instance, which PictureFilter relies on.
 */
package net.privoria.picture;

import java.util.ArrayList;

import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.AbstractField;
import net.privoria.core.field.function.picture.BarcodeType;
import net.privoria.core.field.function.picture.EntitySubtypePicture;
import net.privoria.core.field.function.picture.EnumerationItemPicture;
import net.privoria.core.field.function.picture.HtmlColor;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.PictureTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public final class PictureType extends AbstractNumericField {

	public static final Notion pictureNotion = PredefinedNotions.PICTURE;

	public PictureType(final Model model) {
		super(model, new Serial("picture"), PictureType.pictureNotion, true, PictureTranslation.INSTANCE);
		// The filter is built after super returns and receives this instance, so its matches calls
		// go through this type's getPictureOf.
		this.pictureFilter = new PictureFilter(this, model);
	}

	private final AccessFilter pictureFilter;

	/**
	 * One report per type instance, created with the field initializers, so every caller of
	 * getPostAction shares the same object.
	 */
	private final PictureReadReport postAction = new PictureReadReport(this);

	/**
	 * Given to the console of each page that reads stored pictures, to run once it is shown.
	 */
	PictureReadReport getPostAction() {
		return this.postAction;
	}

	@Override
	public AccessFilter getFilter() {
		return this.pictureFilter;
	}

	@Override
	public IIcon getIcon() {
		return Icon.PICTURE;
	}

	@Override
	public AbstractPrimitive getDefinition() {
		// Each call builds a new PictureFormField, so separate calls never return the same instance.
		return this.ensureItems();
	}

	@Override
	protected void buildTopic(final Topic topic) {
		topic.text(PredefinedSentences.SENTENCE214);
		topic.text(PredefinedSentences.SENTENCE215);
		topic.text(PredefinedSentences.SENTENCE97);
	}

	public PictureFormField ensureItems() {
		return new PictureFormField(this);
	}

	public int compareArea(final ISession session, final Picture value, final Picture value2) {
		// Example: 200 by 100 gives 20000 and 150 by 150 gives 22500, so the first picture
		// compares as smaller and the result is -1.
		final long a = value.getWidth() * value.getHeight();
		final long b = value2.getWidth() * value2.getHeight();
		if(a == b) {
			return 0;
		} else if(a < b) {
			return -1;
		} else {
			return 1;
		}
	}

	@Override
	protected void initLateItems() {
		// Each factory receives this type plus the translation and serial of its picture function,
		// and all four go in the secondary category.
		this.addItem(new BarcodeTypeFactory(this, BarcodeType.translation, BarcodeType.serial, Category.SECONDARY));
		this.addItem(new HtmlColorFactory(this, HtmlColor.translation, HtmlColor.serial, Category.SECONDARY));
		this.addItem(new EntitySubtypePictureFactory(this, EntitySubtypePicture.translation, EntitySubtypePicture.serial, Category.SECONDARY));
		this.addItem(new EnumerationItemPictureFactory(this, EnumerationItemPicture.translation, EnumerationItemPicture.serial, Category.SECONDARY));
	}

	@Override
	public void updateView(final ISession session, final ValueNode node, final Object value) {
		node.setPictureValue((Picture)value);
	}

	@Override
	public Iterable getKinds() {
		final ArrayList result = new ArrayList<>();
		// A new list per call, so a caller changing it does not affect other callers' results.
		ForList.add(result, PictureKind.values());
		return result;
	}

	@Override
	public AbstractField getValueType() {
		return this.ensureItems();
	}

	@Override
	public int compareRawValues(final ISession session, final Object value, final Object value2) {
		// Both values must be Picture instances; ordering is by area only, so pictures of 100 by
		// 50 and 50 by 100 compare equal.
		return this.compareArea(session, (Picture)value, (Picture)value2);
	}

	/**
	 * Gives null for a null operand, an operand with no primitive, or a primitive owned by another
	 * type; otherwise the primitive is taken as this type's PictureFormField.
	 */
	public PictureFormField getPictureOf(final AbstractField operand) {
		if(operand == null) {
			return null;
		}
		final AbstractPrimitive primitive = operand.getPrimitive();
		if(primitive == null) {
			return null;
		}
		// Identity comparison: a primitive owned by any other type instance, even another
		// PictureType, also gives null.
		if(primitive.getType() != this) {
			return null;
		}
		return (PictureFormField)primitive;
	}

}
