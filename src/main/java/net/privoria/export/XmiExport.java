/*
 * Exports the model as an XML Schema document that follows XMI conventions, with one complex type
 * per viewable entity. computeFileName and the package annotation both come from getFileTitle,
 * which uses the environment name or the binder notion. validFileExecute writes the schema header
 * and then calls writeClass for each entity; writeClass maps primitive fields through getXsdType,
 * and link fields reference the name of the linked definition. When ForTester.tester is set, the
 * written file is deleted again.
 */
package net.privoria.export;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.a.restore.Model;
import net.privoria.binder.AbstractBinder;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.XMLWriter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;

public class XmiExport extends ExportAction {

    private final Model model;
    
    public XmiExport(Action backAction, IFolderManager folderManager, Model model) {
        super(backAction, folderManager, FileType.XMI);
        this.model = model;
    }
    
    protected Model getModel() {
        return model;
    }

    @Override
    public boolean canExecute(ISession session) {
        if (!super.canExecute(session)) return false;
        
        return true;
    }
    
    protected String getFileTitle(ISession session) {
        ITranslation title = null;
        if (getModel().getEnvironment() != null)
            title = getModel().getEnvironment().getName();
        else
            title = AbstractBinder.BINDER_NOTION;
        return title.translate(session.getLocalization());
    }

    @Override
    protected String computeFileName(ISession session) {
        String fileTitle = getFileTitle(session);
        // An empty title yields null, which leaves the file name unset, so the export cannot be
        // confirmed.
        if (ForString.isNullOrEmpty(fileTitle)) return null;
        return fileTitle;
    }
    
    @Override
    protected LicensedOperation getLimitation() {
        return LicensedOperation.EXPORT_FILE;
    }

    @Override
    protected Action validFileExecute(ISession session) {
        IBinarySaver binarySaver = getFolder().getBinarySaver(getFileName());
        // If the file cannot be opened, an error is shown and null is returned before any XML is
        // written.
        if (!binarySaver.isOpen()) {
            buildErrorMessage(session);
            return null;
        }
        
        XMLWriter writer = new XMLWriter(binarySaver, false);
        writer.writeBegin();
        // The root schema tag stays open until the matching popTag after all classes, so every
        // annotation and type is nested inside it.
        writer.pushTag("xsd:schema", "xmlns:xsd", "http://www.w3.org/2001/XMLSchema", "xmlns:xmi", "http://www.omg.org/XMI");
        
        writer.writeLine();
        writer.outTag("xsd:import", "namespace", "http://www.omg.org/spec/XMI/20110701", "schemaLocation", "XMI.xsd");
        writer.writeLine();
        
        writer.pushTag("xsd:annotation");
        // The package name is derived again from the title, not from the file name, which the user
        // may have edited.
        String packageName = ForString.generateXMLName(getFileTitle(session));
        writer.writeEncoded("xsd:documentation", "PACKAGE: " + packageName);
        writer.popTag();
        
        for (Entity entity : (Iterable<Entity>) Model.listViewable(getModel(), session))
            writeClass(session, writer, entity);
        
        writer.popTag();
        writer.writeEnd();
        
        // Under ForTester.tester the file is written in full and then removed.
        if (ForTester.tester) getFolder().delete(getFileName(), false, false);
        
        return getBackAction();
    }

    /**
     * Writes a documentation annotation, a complexType and a top-level element of that type, each
     * named after the entity's translated name as passed through generateXMLName.
     */
    protected void writeClass(ISession session, XMLWriter writer, Entity entity) {
        
        String className = ForString.generateXMLName(entity.translate(session.getLocalization()));
        
        writer.pushTag("xsd:annotation");
        writer.writeEncoded("xsd:documentation", "CLASS: " + className);
        writer.popTag();
        
        writer.pushTag("xsd:complexType", "name", className);
        
        // Fields appear here as elements, any number in any order. Example: a non-ignored text
        // field whose translated name becomes Name gives an element of type xsd:string with
        // nillable false; an ignored one gets nillable true.
        writer.pushTag("xsd:choice", "minOccurs", "0", "maxOccurs", "unbounded");
        for (AbstractField field : entity.getEditableFields(session)) {
            
            String columnName = ForString.generateXMLName(field.translate(session.getLocalization()));
            
            if (field.getPrimitive() != null) {
                String type = this.getXsdType(field.getPrimitive());
                if (type != null)
                    writer.outTag("xsd:element", "name", columnName, "type", type, "nillable", (field.isIgnored() ? "true" : "false"));
            }
            else if (field.getLinkField() != null) {
                writer.outTag("xsd:element", "name", columnName, "type", ForString.generateXMLName(field.getLinkField().getAbstractDefinition().translate(session.getLocalization())));
            }
            
        }
        // xmi:Extension closes the choice, and the xmi:id attribute and ObjectAttribs group
        // follow, ahead of the per-field attributes.
        writer.outTag("xsd:element", "ref", "xmi:Extension");
        writer.popTag();
        
        writer.outTag("xsd:attribute", "ref", "xmi:id");
        writer.outTag("xsd:attributeGroup", "ref", "xmi:ObjectAttribs");
        
        // The same editable fields are listed again as attributes: ignored fields become optional,
        // the others required. A singular link becomes one IDREF and any other link an IDREFS
        // list, with reftype naming the target type.
        for (AbstractField field : entity.getEditableFields(session)) {
            
            String columnName = ForString.generateXMLName(field.translate(session.getLocalization()));
            
            if (field.getPrimitive() != null) {
                String type = this.getXsdType(field.getPrimitive());
                if (type != null)
                    writer.outTag("xsd:attribute", "name", columnName, "type", type, "use", (field.isIgnored() ? "optional" : "required"));
            }
            else if (field.getLinkField() != null) {
                writer.outTag("xsd:attribute", "name", columnName, "type", (field.isSingular() ? "xsd:IDREF" : "xsd:IDREFS"), "reftype", ForString.generateXMLName(field.getLinkField().getAbstractDefinition().translate(session.getLocalization())), "use", (field.isIgnored() ? "optional" : "required"));
            }
            
        }
        
        // Closes the complexType; the element declared next lets instances use the class name as
        // their tag.
        writer.popTag();
        
        writer.outTag("xsd:element", "name", className, "type", className);
        
        writer.writeLine();
        
    }

    /**
     * Compares by identity with the model's own type instances. Text, with its phone, email and
     * web kinds, becomes xsd:string. Any other calculation returns null, and the field is then
     * dropped from both the element and the attribute lists.
     */
    protected String getXsdType(AbstractPrimitive datatype) {
        if (datatype.getCalculation() == getModel().getTextModule())
            return "xsd:string";
        else if (datatype.getCalculation() == getModel().getNumberModule())
            return "xsd:decimal";
        else if (datatype.getCalculation() == getModel().getDateModule())
            return "xsd:date";
        else
            return null;
    }
    
}
