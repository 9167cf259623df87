/*
 * Reads an order set's code, description and array of dated entries, passing each entry to
 * OrderSetDateTypeAdapter, which in turn reads its items. Every non-null entry is linked to this
 * OrderSet and gathered into one set, which is attached once all keys are read. The JSON key
 * "Desc" fills the description field. Null values and unknown keys are consumed and ignored, a
 * top-level null returns null, and writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.OrderSet;
import gov.va.ccrs.entities.ccra.OrderSetDate;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class OrderSetTypeAdapter extends TypeAdapter<OrderSet>{

  @Override
  public void write(JsonWriter out, OrderSet value) throws IOException {
    // writes nothing

  }

  @Override
  public OrderSet read(JsonReader reader) throws IOException {
    OrderSet orderSet = null;
    if(reader.peek() != JsonToken.NULL) {
      Set<OrderSetDate> ordersetDates = new HashSet<>();
      orderSet = new OrderSet();
      reader.beginObject();
      while(reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if(tokenType != JsonToken.NULL) {
          switch(name) {
            case("Code"):
              orderSet.setCode(reader.nextString());
              break;
            case("Desc"):
              orderSet.setDescription(reader.nextString());
              break;
            case("OrderSetDates"):
              OrderSetDateTypeAdapter orderSetDateAdapter = new OrderSetDateTypeAdapter();
              OrderSetDate ordersetDate = null;
              // beginArray requires an actual array, so a single object under OrderSetDates would
              // throw; a JSON null never gets here because the null check above skips it.
              reader.beginArray();
              while(reader.hasNext()){
                ordersetDate = orderSetDateAdapter.read(reader);
                if(ordersetDate != null) {
                  ordersetDate.setOrderSet(orderSet);
                  ordersetDates.add(ordersetDate);
                }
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

            orderSet.setOrderSetDates(ordersetDates);
      reader.endObject();

    } else {
      reader.skipValue();
    }

    return orderSet;
  }

}
