/*
 * Reads an order set date: a start date parsed with the yyyy-MM-dd pattern and an array of items.
 * One OrderSetDateItemTypeAdapter is created up front and reused for every element. Non-null items
 * receive a back-reference to this OrderSetDate and are collected in a set, which is attached
 * after the last key, just before endObject. Null values and unknown keys are consumed and
 * ignored, a top-level null yields null, and writing emits nothing.
 */
package gov.va.ccrs.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import gov.va.ccrs.entities.ccra.OrderSetDate;
import gov.va.ccrs.entities.ccra.OrderSetDateItem;
import gov.va.ccrs.helpers.DateHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class OrderSetDateTypeAdapter extends TypeAdapter<OrderSetDate>{

  @Override
  public void write(JsonWriter out, OrderSetDate value) throws IOException {
    // writes nothing

  }

  @Override
  public OrderSetDate read(JsonReader reader) throws IOException {
    OrderSetDate orderSetDate = null;
    if(reader.peek() != JsonToken.NULL) {
      OrderSetDateItemTypeAdapter orderSetDateItemAdapter = new OrderSetDateItemTypeAdapter();
      Set<OrderSetDateItem> ordersetDateItems = new HashSet<>();

      orderSetDate = new OrderSetDate();
      reader.beginObject();
      while(reader.hasNext()) {
        String name = reader.nextName();
        JsonToken tokenType = reader.peek();
        if(tokenType != JsonToken.NULL) {
          switch(name) {
            case("DateFrom"):
              Date dateFrom = DateHelper.toDate(reader.nextString(), "yyyy-MM-dd");
              orderSetDate.setDateFrom(dateFrom);
              break;
            case("OrderSetDateItems"):
              OrderSetDateItem ordersetDateItem = null;
              reader.beginArray();
              while(reader.hasNext()){
                ordersetDateItem = orderSetDateItemAdapter.read(reader);
                // A JSON null inside the array is consumed by the item adapter, which returns
                // null, and it is dropped here, so the set holds only real items; items that are
                // equal by the entity's equals collapse into one.
                if(ordersetDateItem != null) {
                  ordersetDateItem.setOrderSetDate(orderSetDate);
                  ordersetDateItems.add(ordersetDateItem);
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

            orderSetDate.setOrderSetDateItems(ordersetDateItems);
      reader.endObject();

    } else {
      reader.skipValue();
    }

    return orderSetDate;
  }

}
