/*
 * Reads a pre-authorization detail: a limit quantity converted from text through NumberHelper, and
 * an array of order sets parsed by OrderSetTypeAdapter, which reaches down through dates to items.
 * Each non-null order set is linked to this detail and kept in a set that is attached after the
 * loop. Null values and unknown keys are consumed and ignored, a top-level null returns null, and
 * writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.OrderSet;
import gov.va.ccrs.entities.ccra.PreAuthorizationDetail;
import gov.va.ccrs.helpers.NumberHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PreAuthorizationDetailTypeAdapter extends
    TypeAdapter<PreAuthorizationDetail> {

  @Override
  public PreAuthorizationDetail read(JsonReader reader) throws IOException {

    Set<OrderSet> orderSets = new HashSet<>();
    PreAuthorizationDetail detail = null;
    if (reader.peek() != JsonToken.NULL) {
      detail = new PreAuthorizationDetail();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if (tokenType != JsonToken.NULL) {
          switch (name) {

            case ("LimitQty"):
              // nextString accepts both a quoted and a bare number, so "5" and 5 both reach
              // NumberHelper as the text 5; when the helper returns null, the quantity setter is
              // skipped and the field keeps its default.
              String limitQuantity = reader.nextString();
              Integer quantity = NumberHelper.stringToInteger(limitQuantity);
              if(quantity != null) {
                detail.setQuantity(quantity);
              }
              break;

            case ("OrderSets"):
              OrderSetTypeAdapter adapter = new OrderSetTypeAdapter();
              OrderSet orderSetRec = null;
              reader.beginArray();
              while (reader.hasNext()) {
                orderSetRec = adapter.read(reader);
                if (orderSetRec != null) {
                  orderSetRec.setPreAuthorizationDetail(detail);
                  orderSets.add(orderSetRec);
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

      //set the order sets on the detail
      detail.setOrderSet(orderSets);

      reader.endObject();

    } else {
      reader.skipValue();
    }

    return detail;

  }

  @Override
  public void write(JsonWriter out, PreAuthorizationDetail value)
      throws IOException {
    // writes nothing

  }

}
