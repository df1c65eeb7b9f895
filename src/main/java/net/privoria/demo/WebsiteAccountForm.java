/*
 * Builds a password-keeping model in which a website owns accounts through a deleting link and
 * categories group websites through a many-to-many link. The website record holds a name, a URL
 * and a description, and the account record holds a login, a password, an email and an update
 * date. populate stores the records and most fields in instance fields.
 */
package net.privoria.demo;

import net.privoria.model.Entity;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.GaugeType;
import net.privoria.option.TextCase;
import net.privoria.form.support.TextFormField;
import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.AccountNotion;
import net.privoria.genuine.notion.world.CategoryNotion;
import net.privoria.genuine.notion.world.CommentNotion;
import net.privoria.genuine.notion.world.WebSiteNotion;
import net.privoria.genuine.translation.Translations;

public class WebsiteAccountForm extends net.privoria.notion.builder.AbstractBuilder {

    /**
     * Records and fields saved by populate.
     */
    private Entity categoryNotion;
    private TextFormField categoryName;
    /**
     * websiteRange holds the category link itself, while accountRange holds the other field of the
     * website-to-account link.
     */
    private LinkField websiteRange;
    private Entity websiteNotion;
    private TextFormField websiteName;
    private TextFormField websiteUrl;
    private LinkField accountRange;
    private TextFormField websiteDescription;
    private Entity accountNotion;
    private TextFormField login;
    private TextFormField password;
    private DateField updateDate;

    public WebsiteAccountForm(ISession session, Model model) {
        super(session, model);
    }

    
    @Override
    protected void populate() {
        
        this.websiteNotion = createRecordWithoutTable( WebSiteNotion.INSTANCE );
        this.accountNotion = createRecordWithoutTable( AccountNotion.INSTANCE );
        this.categoryNotion = createRecordWithoutTable( CategoryNotion.INSTANCE );
        
        setCurrentRecord(this.websiteNotion);
        this.websiteName = (TextFormField) createItemFromDefinition(TextKind.NAME).warn();
        // The website name is given TextCase.NONE formatting.
        this.websiteName.setFormat( TextCase.NONE );
        this.websiteUrl = (TextFormField) createItemFromDefinition(TextKind.URL).makeSometimes();
        // Description field relabelled with the comment notion and made optional.
        this.websiteDescription = (TextFormField) createItemFromDefinition(TextKind.DESCRIPTION).setNotion( CommentNotion.INSTANCE ).makeSometimes();
        // getOtherField() is taken from the new link, so accountRange holds the other field of the
        // website-to-account link rather than the link.
        this.accountRange = addManyToOneDeletingLink( this.accountNotion ).getOtherField();
    
        setCurrentRecord(this.categoryNotion);
        this.categoryName = (TextFormField) createItemFromDefinition(TextKind.NAME).warn();
        this.websiteRange = addManyToManyIgnoringLink( this.websiteNotion );
        // The category's website link is shown with the RANGE gauge.
        this.websiteRange.setGauge(GaugeType.RANGE);
        
        setCurrentRecord(this.accountNotion);
        // Login is a plain text field with TextCase.NONE, created through createTextField rather
        // than from a TextKind definition, and flagged with warn.
        this.login = (TextFormField) createTextField( PredefinedNotions.LOGIN, TextCase.NONE ).warn();
        // Password is flagged with warn and is optional; the email field that follows is optional
        // too but is not kept.
        this.password= (TextFormField) createItemFromDefinition(TextKind.PASSWORD).warn().makeSometimes();
        createItemFromDefinition(TextKind.EMAIL).makeSometimes();

        // Optional day date labelled by combining the predefined update and date notions.
        this.updateDate = (DateField) createItemFromDefinition(DateKind.DAY).setNotion( new Notion(Translations.subjectObjectSingular( PredefinedNotions.UPDATE, PredefinedNotions.DATE ))).makeSometimes();
        
    }
}
