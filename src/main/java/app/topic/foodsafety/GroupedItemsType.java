package app.topic.foodsafety;

import com.google.gson.reflect.TypeToken;
import com.mitatro.sufeeds.component_topic.entity.ElemeGroupedItem;

import java.util.List;

/**
 * 自定义 extends 写法
 * 因为 TypeToken 为抽象类，所以需用特殊写法保持泛型
 */
public class GroupedItemsType extends TypeToken<List<ElemeGroupedItem>> {
}
