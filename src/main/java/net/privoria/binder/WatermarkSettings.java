/*
 * Holds one binder's watermark choice: a flag that turns the watermark off and an optional custom
 * text. Both are persisted as optional node values and edited through WatermarkSection and its two
 * fields, which write these package-visible fields directly. buildExportSettings offers that
 * screen only when both getProLicenseRequired and getPro2Licence are true.
 */
package net.privoria.binder;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.action.Action;

public class WatermarkSettings implements IWithNodePersistence {

	private final AbstractBinder project;
	boolean noWatermark;
	String watermarkText;

	public WatermarkSettings(AbstractBinder project) {
		this.project = project;
	}

	@Override
	public void save(INodeSaver node, boolean withNotCreated) {
		// Only non-default values are written, the flag when true and the text when non-empty, so
		// an untouched object adds nothing to the node; load reads an absent flag back as false.
		if (this.noWatermark) {
			node.setBoolean("no_watermark_text", this.noWatermark);
		}
		if (ForString.isNullOrEmpty(this.watermarkText) == false) {
			node.setString("watermark_text", this.watermarkText);
		}
	}

	@Override
	public void load(INodeLoader node) {
		this.noWatermark = node.getBooleanOrFalse("no_watermark_text");
		this.watermarkText = node.getString("watermark_text");
	}

	/**
	 * False when the watermark is turned off or a custom text is set; true only when neither
	 * holds, for example flag false with text null or "".
	 */
	public boolean isWatermarkEmpty() {
		if (this.noWatermark) {
			return false;
		}
		if (ForString.isNullOrEmpty(this.watermarkText) == false) {
			return false;
		}
		return true;
	}

	/**
	 * Null whenever the watermark is turned off, even if a text is stored; otherwise the stored
	 * text, which may be null or empty.
	 */
	public String getWatermarkText() {
		if (this.noWatermark) {
			return null;
		}
		return this.watermarkText;
	}

	public void buildExportSettings(ISession session, Action nextAction) {
		if (session.getSettingManager().getProLicenseRequired().getBoolean() == false) {
			return;
		}
		if (session.getSettingManager().getPro2Licence().getBoolean() == false) {
			return;
		}
		session.getConsole().subSection(PredefinedNotions.EXPORT);
		session.getConsole().actionOpenableIconDecoration(new WatermarkSection(this, nextAction));
	}

}
