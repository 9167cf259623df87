/*
 * Reads one JSON object into a CCRAJSon, taking its list date and passing each element of its
 * referrals array to a fresh ReferralTypeAdapter. The results are gathered in one set, which is
 * attached after the last key. Unknown keys and null values are consumed and ignored, and a
 * top-level null is consumed and returns null. Writing emits nothing, so only reading is
 * supported.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.Referral;
import gov.va.ccrs.entities.custom.CCRAJSon;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class CCRAJSonTypeAdapter extends TypeAdapter<CCRAJSon> {

  public CCRAJSonTypeAdapter() {}

  @Override
  public void write(JsonWriter out, CCRAJSon value) throws IOException {
    //writes nothing
  }

  @Override
  public CCRAJSon read(JsonReader reader) throws IOException {
    CCRAJSon ccra=null;
    if(reader.peek() != JsonToken.NULL) {
      ccra=new CCRAJSon();
      Set<Referral> referrals = new HashSet<>();

      reader.beginObject();
      while(reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if(tokenType != JsonToken.NULL) {
          switch(name) {
            case("ListDate"):
              ccra.setListDate(reader.nextString());
              break;

            case("Referrals"):
              ReferralTypeAdapter refAdapter = new ReferralTypeAdapter();
              Referral referral = null;
              reader.beginArray();
              while(reader.hasNext()) {
                // A second "Referrals" key adds to the same set rather than replacing it, because
                // the set is created once before the key loop and attached only after it.
                referral = refAdapter.read(reader);
                referrals.add(referral);
              }
              reader.endArray();
              break;

            default:
              reader.skipValue();
              break;
          }
        }
        else {
          reader.skipValue();
        }
      }

      //set the referrals on the list
      ccra.setReferrals(referrals);

      reader.endObject();

    } else {
      reader.skipValue();
    }

    return ccra;
  }
}
