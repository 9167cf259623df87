/*
 * Reads a pre-authorization: identifying strings, from and to dates parsed with the yyyy-MM-dd
 * pattern, an integer duration, free-text comments and description, and an array of details
 * handled by PreAuthorizationDetailTypeAdapter. It heads a chain in which each level parses its
 * child array and links every non-null child back to its parent: details to this authorization,
 * order sets to details, dates to order sets and items to dates. Null values and unknown keys are
 * consumed and ignored, a top-level null yields null, and writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.PreAuthorization;
import gov.va.ccrs.entities.ccra.PreAuthorizationDetail;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PreAuthorizationTypeAdapter extends
    TypeAdapter<PreAuthorization> {

  public PreAuthorizationTypeAdapter() {

  }

  @Override
  public void write(JsonWriter out, PreAuthorization value) throws IOException {
    // writes nothing

  }

  @Override
  public PreAuthorization read(JsonReader reader) throws IOException {
    PreAuthorization authorization = null;
    if (reader.peek() != JsonToken.NULL) {
      authorization = new PreAuthorization();
      Set<PreAuthorizationDetail> authDetails = new HashSet<>();

      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if (tokenType != JsonToken.NULL) {
          switch (name) {

            case ("PreAuthorizationNumber"):
              authorization.setPreAuthorizationNumber(reader.nextString());
              break;

            case ("PreAuthorizationReason"):
              authorization.setPreAuthorizationReason(reader.nextString());
              break;

            case ("PreAuthorizationStatus"):
              authorization.setPreAuthorizationStatus(reader.nextString());
              break;

            case ("DateFrom"):
              Date dateFrom = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
              authorization.setDateFrom(dateFrom);
              break;

            case ("DateTo"):
              Date dateTo = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
              authorization.setDateTo(dateTo);
              break;

            case ("Duration"):
              // nextInt reads a bare or a quoted number, e.g. 30 or "30"; a fraction such as 2.5,
              // or text that is not a number, makes it throw and aborts the read.
              authorization.setDuration(reader.nextInt());
              break;

            case ("Comments"):
              authorization.setComments(reader.nextString());
              break;

            case ("Description"):
              // The JSON key Description fills the descriptionText field, not a field named
              // description.
              authorization.setDescriptionText(reader.nextString());
              break;

            case ("Details"):
              PreAuthorizationDetailTypeAdapter detailAdapter = new PreAuthorizationDetailTypeAdapter();
              PreAuthorizationDetail detail = null;
              reader.beginArray();
              while (reader.hasNext()) {
                detail = detailAdapter.read(reader);
                if (detail != null) {
                  detail.setPreAuthorization(authorization);
                  authDetails.add(detail);
                }

              }
              reader.endArray();
              break;

            default:
              reader.skipValue();
              break;

          }

        } else {
          reader.skipValue();
        }
      }

      //set the details on the authorization
      authorization.setPreAuthorizationDetails(authDetails);

      reader.endObject();

    } else {
      reader.skipValue();
    }

    return authorization;
  }

}
