/*
 * Fixed lifecycle states of a record, each with a serial, an English/French translation and a
 * numeric code. Model stores the code in its state field, and fromCode maps a stored code back to
 * its state.
 */
package net.privoria.a.restore;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public enum State implements IWithSerial, ITranslation
{
	CREATED(new Serial("created"), new Translation("created", "créé"), 1),
	DELETED(new Serial("deleted"), new Translation("deleted", "supprimé"), 2),
	CLEANED(new Serial("cleaned"), new Translation("cleaned", "nettoyé"), 3),
	ARCHIVED(new Serial("archived"), new Translation("archived", "archivé"), 4)
	;
	
	/**
	 * Example: 3L gives CLEANED, while null or any code outside 1 to 4, such as 5, gives null.
	 */
	public static final State fromCode(Long code)
	{
		if (code == null)
			return null;
		
		switch (code.intValue())
		{
		case 1:
			return CREATED;
			
		case 2:
			return DELETED;
			
		case 3:
			return CLEANED;
			
		case 4:
			return ARCHIVED;
			
		default:
			return null;
		}
	}
	
	private final Serial serial;
	
	@Override
	public Serial getSerial()
	{
		return this.serial;
	}
	
	private final ITranslation translation;

	@Override
	public String translate(Localization localization)
	{
		return this.translation.translate(localization);
	}
	
	private final int code;
	
	/**
	 * Widened to long to match the Long codes that fromCode reads back.
	 */
	public long getCode()
	{
		return this.code;
	}
	
	private State(Serial serial, ITranslation translation, int code)
	{
		this.serial = serial;
		this.translation = translation;
		this.code = code;
	}
}
