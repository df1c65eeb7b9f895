package net.privoria.sync;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;

/**
 * One planned step of a folder operation: the confirmation screen counts it under its quantity and
 * shows its translation, and the progress screen executes it and shows the messages it added.
 */
public abstract class FolderOperationStep
  {

    private ITranslation translation;

    private final List translations = new ArrayList();

    public abstract ITranslationQuantity getQuantity();

    public abstract void execute(ISession session);

    /**
     * What the step works on, usually a file name; null when the step names nothing.
     */
    public ITranslation getTranslation()
      {
        return this.translation;
      }

    public void setTranslation(ITranslation translation)
      {
        this.translation = translation;
      }

    /**
     * Messages added while executing, in order.
     */
    public Iterable getTranslations()
      {
        return this.translations;
      }

    public void addTranslation(ITranslation translation)
      {
        this.translations.add(translation);
      }

  }
