/*
 * Tests the JAXB mapping of Form through two helpers that each build a fresh context: read parses
 * a string and write marshals to a string. assertFull holds the shared checks for FULL and runs
 * both on a direct parse and after a write-then-read round trip. Other tests build a Form by hand
 * and probe partial and wrongly cased input.
 */
package eu.obvavia.liferay.db.setup.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.Test;

public class FormTest {

    /**
     * Descriptions default to en_US and names to de_DE, so a mix-up between the two wrappers fails
     * the locale checks. The input also lists form-description before form-name.
     */
    private static final String FULL = "<form form-db-key='K1' setup-action='update'>"
        + "<form-data>D</form-data><form-layout>L</form-layout><form-settings>S</form-settings>"
        + "<form-description available-locales='en_US,de_DE' default-locale='en_US'>"
        + "<Description language-id='en_US'>Desc</Description>"
        + "<Description language-id='de_DE'>Beschr</Description></form-description>"
        + "<form-name available-locales='en_US,de_DE' default-locale='de_DE'>"
        + "<Name language-id='en_US'>Name</Name><Name language-id='de_DE'>Titel</Name></form-name>"
        + "</form>";

    private static Form read(String xml) throws JAXBException {
        return (Form) JAXBContext.newInstance(Form.class).createUnmarshaller().unmarshal(new StringReader(xml));
    }

    private static String write(Form form) throws JAXBException {
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(Form.class).createMarshaller().marshal(form, out);
        return out.toString();
    }

    /**
     * The checks at index 1 confirm that each list keeps document order, with the de_DE entry
     * second in both.
     */
    private static void assertFull(Form form) {
        assertEquals("K1", form.getFormDbKey());
        assertEquals("update", form.getSetupAction());
        assertEquals("D", form.getFormData());
        assertEquals("L", form.getFormLayout());
        assertEquals("S", form.getFormSettings());
        Form.FormDescription description = form.getFormDescription();
        assertEquals("en_US,de_DE", description.getAvailableLocales());
        assertEquals("en_US", description.getDefaultLocale());
        assertEquals(2, description.getDescription().size());
        assertEquals("Beschr", description.getDescription().get(1).getValue());
        Form.FormName name = form.getFormName();
        assertEquals("en_US,de_DE", name.getAvailableLocales());
        assertEquals("de_DE", name.getDefaultLocale());
        assertEquals(2, name.getName().size());
        assertEquals("en_US", name.getName().get(0).getLanguageId());
        assertEquals("Titel", name.getName().get(1).getValue());
    }

    @Test
    public void readsEveryValue() throws Exception {
        assertFull(read(FULL));
    }

    @Test
    public void writesChildrenInPropOrderAndAttributesOnRoot() throws Exception {
        String xml = write(read(FULL));
        // A missing element gives -1 from indexOf. The chain requires data at 0 or later and
        // strictly rising positions after it, so any absent or reordered child fails; for example,
        // writing form-name before form-description makes description < name false.
        int data = xml.indexOf("<form-data>");
        int layout = xml.indexOf("<form-layout>");
        int settings = xml.indexOf("<form-settings>");
        // The trailing space matches only start tags followed by attributes, which the locale
        // attributes supply.
        int description = xml.indexOf("<form-description ");
        int name = xml.indexOf("<form-name ");
        assertTrue(xml, 0 <= data && data < layout && layout < settings && settings < description
            && description < name);
        // The slice runs from the root start tag to its first child, so both attributes must be
        // written on the root. The marshaller's output is matched with double quotes, although the
        // input used single quotes.
        String root = xml.substring(xml.indexOf("<form "), data);
        assertTrue(root, root.contains("form-db-key=\"K1\"") && root.contains("setup-action=\"update\""));
        assertFull(read(xml));
    }

    @Test
    public void buildsThroughLiveLists() throws Exception {
        Form form = new Form();
        form.setFormName(new Form.FormName());
        form.setFormDescription(new Form.FormDescription());
        Form.FormName.Name name = new Form.FormName.Name();
        name.setLanguageId("en_US");
        name.setValue("Contact");
        // Nothing is set back, so this passes only if getName returns the list the object itself
        // marshals.
        form.getFormName().getName().add(name);
        Form.FormDescription.Description description = new Form.FormDescription.Description();
        description.setLanguageId("en_US");
        description.setValue("Ask us");
        form.getFormDescription().getDescription().add(description);

        String xml = write(form);
        assertTrue(xml, xml.contains("<Name language-id=\"en_US\">Contact</Name>"));
        assertTrue(xml, xml.contains("<Description language-id=\"en_US\">Ask us</Description>"));
    }

    @Test
    public void readingRules() throws Exception {
        // Absent elements read as null, while an empty form-description still gives a non-null,
        // empty list.
        Form partial = read("<form form-db-key='K2'><form-description/></form>");
        assertEquals("K2", partial.getFormDbKey());
        assertNull(partial.getFormData());
        assertNull(partial.getFormName());
        assertNotNull(partial.getFormDescription().getDescription());
        assertTrue(partial.getFormDescription().getDescription().isEmpty());

        // Element names are case-sensitive. The lowercase description is not bound to the list, so
        // the list stays empty.
        Form lowercase = read("<form><form-description>"
            + "<description language-id='en_US'>x</description></form-description></form>");
        assertTrue(lowercase.getFormDescription().getDescription().isEmpty());
    }
}
