package net.privoria.chart;

import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;

/**
 * A record as the lists, selections and evaluation contexts hold it: every record is an
 * AbstractForm, which implements this interface. NOTION names records in labels.
 */
public interface Item extends Entity
{

	Notion NOTION = PredefinedNotions.FORM;

}
