/*
 * Three topic kinds, each overriding toString to give its Chinese display label, while name()
 * still gives the constant name such as SCHOOL.
 */
package app.feed.topic;

//
// 话题类型，toString 返回显示名称。
//
public enum TopicType {
    SCHOOL {
        @Override
        public String toString() {
            return "学区教育";
        }
    },
    EVENTS {
        @Override
        public String toString() {
            return "身边事";
        }
    },
    FOOD {
        @Override
        public String toString() {
            return "食品安全";
        }
    }
}
