/*
 * Reads a patient object from JSON into a Patient: the identifier, name, gender and SSN as
 * strings, and the date of birth parsed with the yyyy-MM-dd pattern through DateHelper. Unknown
 * keys and null values are consumed without setting anything, and a top-level null is consumed and
 * returns null. Writing emits nothing, so this adapter only deserializes.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.Patient;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.Date;

public class ReferralPatientTypeAdapter extends
    TypeAdapter<Patient> {

  public ReferralPatientTypeAdapter() {

  }

  @Override
  public void write(JsonWriter out, Patient value) throws IOException {
    // writes nothing

  }

  @Override
  public Patient read(JsonReader reader) throws IOException {
    Patient patient = null;
    if (reader.peek() != JsonToken.NULL) {
      patient = new Patient();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if (tokenType != JsonToken.NULL) {
          switch (name) {

            case ("ICN"):
              patient.setIcn(reader.nextString());
              break;

            case ("LastName"):
              patient.setLastName(reader.nextString());
              break;

            case ("FirstName"):
              patient.setFirstName(reader.nextString());
              break;

            case ("Gender"):
              patient.setGender(reader.nextString());
              break;

            case ("DOB"):
              Date dateOfBirth = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
              patient.setDateOfBirth(dateOfBirth);
              break;

            // The SSN is stored exactly as the text nextString returns, with no formatting or
            // validation applied here.
            case ("SSN"):
              patient.setSsn(reader.nextString());
              break;

            default:
              reader.skipValue();
              break;
          }
        } else {
          reader.skipValue();
        }
      }

      // endObject is reached only after hasNext reports no more keys, and it positions the reader
      // after this object for the caller.
      reader.endObject();

    } else {
      reader.skipValue();
    }

    return patient;
  }

}
