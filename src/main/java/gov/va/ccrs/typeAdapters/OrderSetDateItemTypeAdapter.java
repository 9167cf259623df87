/*
 * Reads an order set date item, keeping only its procedure code as a string and consuming every
 * other key. A top-level null is consumed and returns null, and writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.OrderSetDateItem;

import java.io.IOException;

public class OrderSetDateItemTypeAdapter extends TypeAdapter<OrderSetDateItem>{

  @Override
  public void write(JsonWriter out, OrderSetDateItem value) throws IOException {
    // writes nothing

  }

  @Override
  public OrderSetDateItem read(JsonReader reader) throws IOException {
    OrderSetDateItem orderSetDateItem = null;
    if(reader.peek() != JsonToken.NULL) {
      orderSetDateItem = new OrderSetDateItem();
      reader.beginObject();
      while(reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if(tokenType != JsonToken.NULL) {
          switch(name) {
            case("ProcedureCode"):
              // If nextString throws, the code falls back to nextInt and stores the number's
              // decimal text, so a code of 12345 ends up as "12345" either way. The fallback can
              // read the value because a failed nextString leaves the token unconsumed.
              try {
                orderSetDateItem.setProcedureCode(reader.nextString());
              }
              catch(Exception ex) {
                Integer cptNumber = reader.nextInt();
                orderSetDateItem.setProcedureCode(cptNumber.toString());
              }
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

      reader.endObject();

    } else {
      reader.skipValue();
    }

    return orderSetDateItem;
  }

}
