/*
 * Gathers the date fields of the host binder's viewable entities that can become calendar events,
 * lists them in the session console with a per-field event count, and builds CalendarEvent objects
 * from the visible records. The first render call fills visibility and savedVisibility from each
 * date field's calendar policy and counts events once; later renders reuse those counts.
 * CalendarEventField toggles entries in savedVisibility. Once render has run, hasEvents reads that
 * map; before then it derives fresh policies. collectEvents rebuilds the events list on each call,
 * and getEvents hands out that same list.
 */
package net.privoria.date;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.option.Visibility;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.calendar.CalendarEvent;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.EventsTranslation;
import net.privoria.genuine.ui.action.Action;

public class CalendarEventCollector {

  private final AbstractBinder host;

  /**
   * Filled by collectEvents and cleared at its start, so it holds only the events of the last run.
   */
  private final List events;

  /**
   * Event counts keyed by the AbstractField rather than the DateField, written only during the
   * first render.
   */
  private final Map counts;

  /**
   * Visibility policy per DateField as read at the first render and never changed afterwards, so
   * it gives the value a re-enabled field returns to.
   */
  private final Map visibility;

  /**
   * Package-visible so CalendarEventField can read and write it; it starts equal to visibility and
   * then follows the user's choices.
   */
  final Map savedVisibility;

  /**
   * Set by the first render; it guards the one-time setup and switches hasEvents over to
   * savedVisibility.
   */
  private boolean initialized;

  public CalendarEventCollector(AbstractBinder host) {
    this.host = host;
    this.events = new ArrayList();
    this.visibility = new HashMap();
    this.savedVisibility = new HashMap();
    this.counts = new HashMap();
  }

  /**
   * A field qualifies only if the date module maps it to a DateField, DatePrecision.DAY.isGreater
   * is false for its maximum precision, and it is not the entity's secondary field while a primary
   * field exists; the secondary field instead appears in the primary's label and supplies the
   * primary event's end.
   */
  protected boolean isCandidate(Entity entity, AbstractField field) {
    DateField dateField = entity.getContext().getDateModule().getDateField(field);
    if (dateField == null)
      return false;
    if (DatePrecision.DAY.isGreater(dateField.getMaximumPrecision()))
      return false;
    if (entity.getPrimaryField() != null && dateField == entity.getSecondaryField())
      return false;
    return true;
  }

  /**
   * Returns false at once when the date module filter matches nothing for the session; otherwise
   * returns true on the first candidate among the visible fields of any viewable entity.
   */
  public boolean hasCandidate(ISession session) {
    Model model = this.getHost().getQuery();
    if (!model.getDateModule().getFilter().anyMatch(session))
      return false;

    for (Entity entity : (Iterable<Entity>) Model.listViewable(model, session)) {
      for (AbstractField field : entity.getVisibleFields(session)) {
        if (this.isCandidate(entity, field))
          return true;
      }
    }

    return false;
  }

  // A hidden field that is switched back on becomes visible again
  protected Visibility getVisibility(DateField field) {
    Visibility ret = (Visibility) this.visibility.get(field);
    if (ret == Visibility.HIDDEN)
      return Visibility.VISIBLE;
    else
      return ret;
  }

  protected AbstractBinder getHost() {
    return this.host;
  }

  protected Model getModel() {
    return this.host.getQuery();
  }

  /**
   * The counts only exist after this runs once, and a field is listed only when its count is
   * non-zero.
   */
  public void render(ISession session, Action headerAction) {
    if (!this.initialized) {
      for (Entity entity : (Iterable<Entity>) Model.listViewable(this.getModel(), session)) {
        for (AbstractField field : entity.getVisibleFields(session)) {
          if (!this.isCandidate(entity, field))
            continue;
          DateField dateField = this.getModel().getDateModule().getDateField(field);
          visibility.put(dateField, dateField.getCalendarPolicy());
          savedVisibility.put(dateField, dateField.getCalendarPolicy());
        }
      }

      this.initialized = true;

      Date now = session.getDateManager().getCurrentDate();

      // A record is counted when it has a date, is not before now under HIDDEN_PAST, and
      // AbstractForm.toText yields a title, which are the same filters collectEvents applies; for
      // example, three records where one has a null date and one is past under HIDDEN_PAST count
      // as 1.
      for (Entity entity : (Iterable<Entity>) Model.listViewable(this.getModel(), session)) {
        for (AbstractField field : entity.getVisibleFields(session)) {
          if (!this.isCandidate(entity, field))
            continue;
          // Every candidate starts at zero, so the unboxing below always finds an entry.
          counts.put(field, 0);
          DateField dateField = this.getModel().getDateModule().getDateField(field);
          for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) this.getHost().getVisibleEntities(entity)) {
            PreciseDate date = (PreciseDate) dateField.getValue(session, record);
            if (date == null)
              continue;
            if (this.getVisibility(dateField) == Visibility.HIDDEN_PAST) {
              if (date.before(now))
                continue;
            }
            String toText = AbstractForm.toText(record, session, true, this.getModel().getDateModule().getFilter());
            if (toText == null)
              continue;
            counts.put(field, ((Integer) counts.get(field)).intValue() + 1);
          }
        }
      }
    }

    Entity currentEntity = null;
    for (Entity entity : (Iterable<Entity>) Model.listViewable(this.getModel(), session)) {
      for (AbstractField field : entity.getVisibleFields(session)) {
        ITranslation label = field;
        if (!this.isCandidate(entity, field))
          continue;
        // Fields with no events, or not counted at the first render, are left out of the list.
        if (counts.get(field) == null || ((Integer) counts.get(field)).intValue() == 0)
          continue;
        // The subsection header is written once for each run of fields from the same entity,
        // because the loop visits one entity's fields together.
        if (entity != currentEntity) {
          currentEntity = entity;
          session.getConsole().subSection(entity);
        }
        // The primary field of an entity that also has a secondary field is labelled with both
        // names joined.
        if (field == entity.getPrimaryField() && entity.getSecondaryField() != null)
          label = new ConcatenateTranslation(entity.getPrimaryField(), entity.getSecondaryField());
        DateField dateField = this.getModel().getDateModule().getDateField(field);
        // Each row carries a CalendarEventField bound to this collector, and its detail shows the
        // count followed by the events word.
        session.getConsole().field(headerAction, label, new CalendarEventField(this, dateField));
        session.getConsole().chooseDecorationDetail(new ConcatenateTranslation(new LiteralTranslation(((Integer) counts.get(field)).intValue()), EventsTranslation.INSTANCE));
      }
    }
  }

  /**
   * After render, it uses the user's toggled choices; before render, it builds a throwaway map
   * from each candidate's calendar policy, so no collector state is initialised.
   */
  public boolean hasEvents(ISession session) {
    if (this.initialized)
      return this.collectEvents(session, this.savedVisibility);

    Model model = this.getHost().getQuery();

    Map visibility = new HashMap();
    for (Entity entity : (Iterable<Entity>) Model.listViewable(model, session)) {
      for (AbstractField field : entity.getVisibleFields(session)) {
        if (!this.isCandidate(entity, field))
          continue;
        DateField dateField = model.getDateModule().getDateField(field);
        visibility.put(dateField, dateField.getCalendarPolicy());
      }
    }
    return this.collectEvents(session, visibility);
  }

  /**
   * Returns true when at least one candidate field is not HIDDEN, even if none of its records
   * yields an event.
   */
  protected boolean collectEvents(ISession session, Map visibility) {
    this.events.clear();

    Date now = session.getDateManager().getCurrentDate();

    Model model = this.getHost().getQuery();

    boolean ret = false;

    for (Entity entity : (Iterable<Entity>) Model.listViewable(model, session)) {
      for (AbstractField field : entity.getVisibleFields(session)) {
        if (!this.isCandidate(entity, field))
          continue;
        DateField dateField = model.getDateModule().getDateField(field);
        // HIDDEN skips the whole field, while HIDDEN_PAST below drops only the records dated
        // before now.
        if (visibility.get(dateField) == Visibility.HIDDEN)
          continue;
        ret = true;
        for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) this.getHost().getVisibleEntities(entity)) {
          PreciseDate date = (PreciseDate) dateField.getValue(session, record);
          if (date == null)
            continue;
          if (visibility.get(dateField) == Visibility.HIDDEN_PAST) {
            if (date.before(now))
              continue;
          }
          String title = AbstractForm.toText(record, session, true, model.getDateModule().getFilter());
          if (title == null)
            continue;

          // The text lines are joined with newlines, with no leading or trailing separator.
          StringBuilder description = new StringBuilder();
          for (String line : (Iterable<String>) AbstractForm.getTextLines(record, session, model.getDateModule().getFilter())) {
            if (description.length() > 0)
              description.append('\n');
            description.append(line);
          }

          String serial = null;
          // The serial is the host label, a colon and the integer part of the record's serial
          // value, or null when the record has no serial value.
          Double serialValue = (Double) model.getSerialStore().getValue(session, record);
          if (serialValue != null) {
            serial = this.host.getLabel() + ":" + serialValue.intValue();
          }

          // When the field keeps no stamp for the record, the current date is used instead.
          Date lastModification = dateField.getStampDate(record);
          if (lastModification == null)
            lastModification = session.getDateManager().getCurrentDate();

          // Event identifier built from binder name, record number and field name
          String hostName = ForString.getFileName(this.host.getTranslation().translate(session.getLocalization()));
          if (ForString.isNullOrEmpty(hostName))
            hostName = "binder";
          hostName = hostName.replaceAll(" ", "");
          String objectId = session.getNumberManager().convert(session.getLocaleTag(), 0, (Double) this.getModel().getSerialStore().getValue(
              session, record), false, false, null);
          if (ForString.isNullOrEmpty(objectId))
            objectId = String.valueOf(record.getId());
          String fieldName = ForString.getFileName(field.translate(session.getLocalization()));
          if (ForString.isNullOrEmpty(fieldName))
            fieldName = "field";
          fieldName = fieldName.replaceAll(" ", "");
          String uid = hostName + "-" + objectId + "-" + fieldName;

          // The event is added before its repetition end and end date are set, so the skips below
          // still leave it in the list.
          CalendarEvent event = new CalendarEvent(date, title, description.toString(), serial, dateField.getRepetition(), lastModification, uid);

          this.events.add(event);

          if (dateField.getRecurrenceEndDateField() != null)
            event.setRepetitionEnd((PreciseDate) dateField.getRecurrenceEndDateField().getValue(session, record));

          // For a primary field with a secondary field, the end comes from the entity's date value
          // at the secondary field's maximum precision; a null value leaves the event without an
          // end.
          if (entity.hasPrimaryAndSecondary() && dateField == entity.getPrimaryField() && entity.getSecondaryField() != null) {
            Long endDate = entity.getDateValue(session, record);
            if (endDate == null)
              continue;
            PreciseDate end = new PreciseDate(endDate, entity.getSecondaryField().getMaximumPrecision());
            if (end == null)
              continue;
            event.setEnd(end);
          }
        }
      }
    }

    return ret;
  }

  /**
   * Returns the live list, which the next collectEvents call clears.
   */
  public List getEvents() {
    return this.events;
  }
}
