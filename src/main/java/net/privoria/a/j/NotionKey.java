/*
 * Map key pairing a field, compared by reference, with an entity id; a null entity gives id 0.
 * hashCode uses the field's identity hash so that it agrees with equals, and two keys with the
 * same field and entity id 42 are equal.
 */
package net.privoria.a.j;

import net.privoria.chart.Entity;

public class NotionKey {

	private final AbstractField field;
	private final long id;
	
	public NotionKey(AbstractField field, Entity entity) {
		this.field = field;
		if(entity == null)
			this.id = 0;
		else
			this.id = entity.getId();
	}
	
	@Override
	public boolean equals(Object object) {
		if(object == null)
			return false;
		if(!(object instanceof NotionKey))
			return false;
		NotionKey other = (NotionKey) object;

		if(this.field == null) {
			if(other.field != null)
				return false;
		} else {
			if(this.field != other.field)
				return false;
		}
		
		if(this.id != other.id)
			return false;
		
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = System.identityHashCode(this.field);
		result = 31 * result + (int) (this.id ^ (this.id >>> 32));
		return result;
	}
	
}
