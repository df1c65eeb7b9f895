package net.privoria.entity.type;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;

/**
 * The mode of a type inside a project: a variety of the project's form, an additional part, or a
 * choice. Each serial string identifies its mode; changing it changes that identity.
 */
public enum ElementKind implements IWithSerial {

	VARIETY(new Serial("variety"), PredefinedNotions.VARIETY, true, 1),

	PART(new Serial("part"), PredefinedNotions.PART, false, 1),

	CHOICE(new Serial("choice"), PredefinedNotions.CHOICE, false, 2);

	private final Serial serial;

	private final INotion notion;

	private final boolean nameOptional;

	private final int minimumFields;

	/**
	 * Built on first use, as the topic's title reads this kind's notion.
	 */
	private Topic topic;

	ElementKind(Serial serial, INotion notion, boolean nameOptional, int minimumFields) {
		this.serial = serial;
		this.notion = notion;
		this.nameOptional = nameOptional;
		this.minimumFields = minimumFields;
	}

	@Override
	public Serial getSerial() {
		return serial;
	}

	public INotion getNotion() {
		return notion;
	}

	/**
	 * Only a variety may go without a name of its own; it then takes the project's name.
	 */
	public boolean isNameOptional() {
		return nameOptional;
	}

	/**
	 * Fewer selected fields than this draws a warning.
	 */
	public int getMinimumFields() {
		return minimumFields;
	}

	/**
	 * The noPlural option of the name editor: only a choice is named without a plural.
	 */
	public boolean getNameOption() {
		return this == CHOICE;
	}

	public Topic getTopic() {
		if (topic == null) {
			switch (this) {
				case VARIETY:
					topic = new VarietiesSection(notion.plural()).topic;
					break;
				case PART:
					topic = new PartsSection(notion.plural()).topic;
					break;
				default:
					topic = new ChoicesSection(notion.plural()).topic;
					break;
			}
		}
		return topic;
	}

}
