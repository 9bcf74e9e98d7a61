/*
 * Builds one JAXB context for Form and uses it in both directions: its unmarshaller turns the file
 * into a Form, and after the values are printed, its marshaller writes that same object back out,
 * so output reflects only what the mapping kept.
 */
import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import eu.obvavia.liferay.db.setup.domain.Form;

/**
 * A caller's part: reads the form XML file named on the command line, prints its values, then
 * writes it back as formatted XML to standard output.
 */
public class FormExample {

    /**
     * Needs a file path as the first argument; with no arguments, args[0] throws before anything
     * is printed.
     */
    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBContext.newInstance(Form.class);
        Form form = (Form) context.createUnmarshaller().unmarshal(new File(args[0]));

        System.out.println("form-db-key:   " + form.getFormDbKey());
        System.out.println("setup-action:  " + form.getSetupAction());
        System.out.println("form-data:     " + form.getFormData());
        System.out.println("form-layout:   " + form.getFormLayout());
        System.out.println("form-settings: " + form.getFormSettings());
        // The name and description wrappers are optional elements and come back null when absent,
        // so each is checked before its list is walked.
        if (form.getFormName() != null) {
            for (Form.FormName.Name name : form.getFormName().getName()) {
                System.out.println("name [" + name.getLanguageId() + "]: " + name.getValue());
            }
        }
        if (form.getFormDescription() != null) {
            for (Form.FormDescription.Description description : form.getFormDescription().getDescription()) {
                System.out.println("description [" + description.getLanguageId() + "]: " + description.getValue());
            }
        }

        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(form, System.out);
    }
}
