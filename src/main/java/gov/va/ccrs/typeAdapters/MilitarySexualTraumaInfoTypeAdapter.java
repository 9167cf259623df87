/*
 * Reads a military sexual trauma record: two string fields and a status change date parsed with
 * the yyyy-MM-dd pattern through DateHelper. Unknown keys and keys whose value is null are
 * consumed without setting anything, so a later sibling key still parses. A top-level null is
 * consumed and gives null, and writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.MilitarySexualTraumaInfo;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.Date;

public class MilitarySexualTraumaInfoTypeAdapter extends
    TypeAdapter<MilitarySexualTraumaInfo> {

  public MilitarySexualTraumaInfoTypeAdapter() {

  }

  @Override
  public void write(JsonWriter out, MilitarySexualTraumaInfo value) throws IOException {
    // writes nothing

  }

  @Override
  public MilitarySexualTraumaInfo read(JsonReader reader) throws IOException {
    MilitarySexualTraumaInfo military = null;
    if (reader.peek() != JsonToken.NULL) {
      military = new MilitarySexualTraumaInfo();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if (tokenType != JsonToken.NULL) {
          switch (name) {

            case ("DeterminationFacility"):
              military.setDeterminationFacility(reader.nextString());
              break;

            case ("Status"):
              military.setStatus(reader.nextString());
              break;

            case ("StatusChangeDate"):
              // The raw text goes to DateHelper with a year-month-day pattern; nextString also
              // accepts a number token and passes on its text, so whether the value becomes a
              // usable date depends on DateHelper alone.
              Date statusChangeDate = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
              military.setStatusChangeDate(statusChangeDate);
              break;

            default:
              reader.skipValue();
              break;
          }
        } else {
          reader.skipValue();
        }
      }

      reader.endObject();

    } else {
      reader.skipValue();
    }

    return military;
  }

}
