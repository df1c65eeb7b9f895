/*
 * Scans the folders named as path beginnings on file-mode text fields and reports or applies what
 * it finds there as a confirmable action. analyze resets the three counts and the message list,
 * walks every viewable entity that has a variety part, and calls analyzeTable. analyzeTable
 * collects the qualifying fields, reduces their paths to a distinct set of existing folders, and
 * browses each folder with one FileImportVisitor that receives this action. buildExplanation runs
 * the first analysis as a dry run. isConfirmable and fillConfirmationMessages unbox the counts, so
 * they rely on that run having happened first. executeConfirmed analyzes again with dryRun false.
 */
package net.privoria.a.e.action;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.a.j.AbstractField;
import net.privoria.option.ContactType;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForFile;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.translation.world.FilePathsTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class FilePathsAction extends ConfirmableShortAction
{

  /**
   * Binder whose query model is scanned; a null or read-only binder disables the action.
   */
  private final AbstractBinder model;
  
  /**
   * Raw list of ITranslation messages, one per missing path, cleared at the start of every
   * analysis.
   */
  private final List messages;
  /**
   * The counts are null until the first analysis and reset to zero at the start of each one; they
   * are package fields, so the visitor that receives this action can reach them.
   */
  Integer addCount;
  Integer modifyCount;
  Integer missingCount;

  public FilePathsAction(Action backAction, AbstractBinder model)
  {
    super(backAction);
    this.model = model;
    this.messages = new ArrayList();
  }

  protected AbstractBinder getModel()
  {
    return this.model;
  }

  protected Model getProject()
  {
    return this.model.getQuery();
  }

  @Override
  protected ITranslation getTitle()
  {
    return FilePathsTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.FOLDER;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    if (this.getModel() == null)
    {
      return false;
    }
    if (this.getModel().isReadOnly())
    {
      return false;
    }
    // Needs at least one field that the FILE edit-mode filter admits and whose path beginning is
    // non-empty; the intersection applies both tests at once.
    if (!ContactType.FILE.createFilter(this.getProject()).intersectWith(new FilePathFilter(this)).anyMatch(session))
    {
      return false;
    }
    // The tester flag always disables the action, whatever the model holds.
    if (ForTester.tester)
    {
      return false;
    }
    return true;
  }

  @Override
  protected void buildExplanation(ISession session)
  {
    session.getConsole().textChosen().decoration(CalculateTranslation.INSTANCE);

    // Only the first explanation triggers the dry run; later ones reuse the counts and messages
    // already held.
    if (this.addCount == null)
    {
      this.analyze(session, true);
    }
    for (ITranslation message : (List<ITranslation>)this.messages)
    {
      session.getConsole().textError(message);
    }
    // With nothing to add, modify or report missing, the console shows a zero-quantity line
    // instead of leaving the explanation blank.
    if (this.addCount == 0 && this.modifyCount == 0 && this.missingCount == 0)
    {
      session.getConsole().textInformation(Translations.quantity0X(Translations.newX(PredefinedNotions.FILE)));
    }
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector)
  {
    // Only the add and modify counts reach the confirmation; missingCount affects only whether
    // confirmation is offered.
    messageCollector.add(AddTranslation.INSTANCE, this.addCount, AbstractForm.notion);
    messageCollector.add(ModifyTranslation.INSTANCE, this.modifyCount, AbstractForm.notion);
  }

  @Override
  protected boolean isConfirmable(ISession session)
  {
    // Same all-zero test as the explanation: if there is nothing to add, modify or report missing,
    // there is nothing to confirm.
    if (this.addCount == 0 && this.modifyCount == 0 && this.missingCount == 0)
    {
      return false;
    }
    return true;
  }

  @Override
  protected void executeConfirmed(ISession session)
  {
    // The real run recomputes everything from scratch instead of reusing the dry-run counts.
    this.analyze(session, false);
  }
  
  protected void analyze(ISession session, boolean dryRun)
  {
    // Reset before the loop, so the counts and messages reflect exactly one pass over all tables.
    this.addCount = 0;
    this.modifyCount = 0;
    this.missingCount = 0;
    this.messages.clear();
    for (Entity entity : (Iterable<Entity>)Model.listViewable(this.getProject(), session))
    {
      // Only the first VARIETY part of an entity is used; an entity without one is skipped.
      EntityType entityType = (EntityType)ForIterable.getFirst(entity.getPartsOfKind(ElementKind.VARIETY));
      if (entityType == null)
      {
        continue;
      }
      this.analyzeTable(session, dryRun, entityType);
    }
  }

  protected void analyzeTable(ISession session, boolean dryRun, EntityType entityType)
  {
    // Fields are read from the entity that the type returns, not from the loop entity of analyze.
    Entity entity = entityType.getProject();
    
    // Collect file fields
    List fileFields = new ArrayList();
    // A field qualifies only if its primitive is non-null, belongs to the text module, is in FILE
    // edit mode and has a non-empty path beginning.
    for (AbstractField field : entity.getVisibleFields(session))
    {
      AbstractPrimitive style = field.getPrimitive();
      if (style == null)
      {
        continue;
      }
      if (style.getType() != this.getProject().getTextModule())
      {
        continue;
      }
      if (style.getEditMode() != ContactType.FILE)
      {
        continue;
      }
      // Assumes every text primitive in file edit mode is a TextFormField.
      TextFormField textField = (TextFormField)style;
      if (ForString.isNullOrEmpty(textField.getPathBegin()))
      {
        continue;
      }
      fileFields.add(textField);
    }
    
    // Collect distinct paths
    Set paths = new HashSet();
    for (TextFormField field : (List<TextFormField>)fileFields)
    {
      paths.add(field.getPathBegin());
    }
    
    // Filter out non-existing paths
    Iterator iterator = paths.iterator();
    while (iterator.hasNext())
    {
      String path = (String)iterator.next();
      File file = new File(path);
      if (!file.exists())
      {
        iterator.remove();
        // Messages accumulate over all tables within one analysis, and missing paths are never
        // browsed.
        this.messages.add(new ConcatenateTranslation(InvalidTranslation.INSTANCE, new LiteralTranslation(path)));
      }
    }
    
    // Browse each path
    FileImportVisitor visitor = new FileImportVisitor(this, fileFields, entity, session, dryRun, entityType);
    for (String path : (Set<String>)paths)
    {
      ForFile.browse(new File(path), visitor);
    }
  }
}
