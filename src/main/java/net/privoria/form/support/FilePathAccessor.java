/*
 * Converts between the stored, shortened file value and the full path that the file picker works
 * with.
 */
package net.privoria.form.support;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IValueAccessor;

class FilePathAccessor implements IValueAccessor {
	final AddFileAction owner;
	FilePathAccessor(AddFileAction owner) {
		this.owner = owner;
	}
	/**
	 * With no stored value, the picker starts at the adapted path-start folder. Otherwise the
	 * stored value is expanded through the field's resolveLink.
	 */
	public String getPath() {
		if(ForString.isNullOrEmpty((String) this.owner.accessor.getValue())) {
			return ForString.adaptFolder(owner.owner.pathBegin);
		}
		else {
			return this.owner.owner.resolveLink((String) this.owner.accessor.getValue());
		}
	}
	/**
	 * A null path skips all trimming and is written through as null.
	 */
	public void setPath(String path) {
		if(path != null) {
			String begin = ForString.adaptFolder(owner.owner.pathBegin);
			if(!ForString.isNullOrEmpty(begin)) {
				// The prefix's last character is compared only when the picked path is longer, so
				// charAt stays in range. For example, prefix "docs/" with picked "docs\a.pdf"
				// becomes "docs\", so that removeStart can match.
				if(begin.length() < path.length()) {
					// take over the separator used by the picked path
					int index = begin.length() - 1;
					char ch = path.charAt(index);
					if(ch == '/' || ch == '\\') {
						begin = ForString.replace(begin, index, ch);
					}
				}
			}
			// The prefix is stripped from the front and the field's path end from the back.
			path = ForString.removeEnd(ForString.removeStart(path, begin), this.owner.owner.pathEnd);
		}
		this.owner.accessor.setValue(path);
	}
	@Override
	public void setValue(Object value) {
		this.setPath((String) value);
	}
	@Override
	public Object getValue() {
		return this.getPath();
	}
}
