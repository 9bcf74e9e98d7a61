/*
 * JAXB-bound model of a form entry in an XML setup document. Three string elements carry the
 * form's data, layout and settings, and two nested types hold the localized description and name
 * as per-language entries. Two attributes identify the form by database key and name the setup
 * action. Field access means JAXB reads and writes the fields directly, so the getters and setters
 * serve only code that builds or inspects the object.
 */
package eu.obvavia.liferay.db.setup.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The propOrder fixes the element sequence when marshalling as data, layout, settings,
 * description, then name, and the empty type name leaves the type anonymous in any generated
 * schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "formData",
    "formLayout",
    "formSettings",
    "formDescription",
    "formName"
})
@XmlRootElement(name = "form")
public class Form {

    // Here required only marks the element mandatory in a generated schema. Unmarshalling without
    // schema validation does not reject a missing element, so this and the other required fields
    // can still be null.
    @XmlElement(name = "form-data", required = true)
    protected String formData;
    @XmlElement(name = "form-layout", required = true)
    protected String formLayout;
    @XmlElement(name = "form-settings", required = true)
    protected String formSettings;
    @XmlElement(name = "form-description", required = true)
    protected Form.FormDescription formDescription;
    @XmlElement(name = "form-name", required = true)
    protected Form.FormName formName;
    // Both attributes are plain strings with no conversion, so any checking of their contents
    // happens in the code that reads them.
    @XmlAttribute(name = "form-db-key", required = true)
    protected String formDbKey;
    @XmlAttribute(name = "setup-action", required = true)
    protected String setupAction;

    public String getFormData() {
        return formData;
    }

    public void setFormData(String value) {
        this.formData = value;
    }

    public String getFormLayout() {
        return formLayout;
    }

    public void setFormLayout(String value) {
        this.formLayout = value;
    }

    public String getFormSettings() {
        return formSettings;
    }

    public void setFormSettings(String value) {
        this.formSettings = value;
    }

    public Form.FormDescription getFormDescription() {
        return formDescription;
    }

    public void setFormDescription(Form.FormDescription value) {
        this.formDescription = value;
    }

    public Form.FormName getFormName() {
        return formName;
    }

    public void setFormName(Form.FormName value) {
        this.formName = value;
    }

    public String getFormDbKey() {
        return formDbKey;
    }

    public void setFormDbKey(String value) {
        this.formDbKey = value;
    }

    public String getSetupAction() {
        return setupAction;
    }

    public void setSetupAction(String value) {
        this.setupAction = value;
    }

    // Holds one Description per language plus the locale attributes that describe the set. It has
    // the same shape as FormName, except that its entries are optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "description"
    })
    public static class FormDescription {

        // The element name is capitalised and repeats once per entry. Because it is not required,
        // a form may have no descriptions at all, which leaves the field null until the getter
        // runs.
        @XmlElement(name = "Description")
        protected List<Form.FormDescription.Description> description;
        @XmlAttribute(name = "available-locales")
        protected String availableLocales;
        @XmlAttribute(name = "default-locale")
        protected String defaultLocale;

        // The list is created on first call and never replaced, so the result is never null and
        // callers add entries to the returned live list; there is no setter.
        public List<Form.FormDescription.Description> getDescription() {
            if (description == null) {
                description = new ArrayList<Form.FormDescription.Description>();
            }
            return this.description;
        }

        public String getAvailableLocales() {
            return availableLocales;
        }

        public void setAvailableLocales(String value) {
            this.availableLocales = value;
        }

        public String getDefaultLocale() {
            return defaultLocale;
        }

        public void setDefaultLocale(String value) {
            this.defaultLocale = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Description {

            // The element's text content maps here while language-id stays an attribute, so one
            // entry reads as <Description language-id="x">text</Description>.
            @XmlValue
            protected String value;
            @XmlAttribute(name = "language-id")
            protected String languageId;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLanguageId() {
                return languageId;
            }

            public void setLanguageId(String value) {
                this.languageId = value;
            }

        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name"
    })
    public static class FormName {

        // Being required, the schema expects at least one Name entry. As with the other required
        // fields, the list may still arrive empty when no validation is done.
        @XmlElement(name = "Name", required = true)
        protected List<Form.FormName.Name> name;
        @XmlAttribute(name = "available-locales")
        protected String availableLocales;
        @XmlAttribute(name = "default-locale")
        protected String defaultLocale;

        // This uses the same lazy creation as getDescription, so callers never get null and add
        // names to the returned list directly.
        public List<Form.FormName.Name> getName() {
            if (name == null) {
                name = new ArrayList<Form.FormName.Name>();
            }
            return this.name;
        }

        public String getAvailableLocales() {
            return availableLocales;
        }

        public void setAvailableLocales(String value) {
            this.availableLocales = value;
        }

        public String getDefaultLocale() {
            return defaultLocale;
        }

        public void setDefaultLocale(String value) {
            this.defaultLocale = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class Name {

            // Maps the Name element's text the same way Description does, with the language given
            // in the language-id attribute.
            @XmlValue
            protected String value;
            @XmlAttribute(name = "language-id")
            protected String languageId;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLanguageId() {
                return languageId;
            }

            public void setLanguageId(String value) {
                this.languageId = value;
            }

        }

    }

}
