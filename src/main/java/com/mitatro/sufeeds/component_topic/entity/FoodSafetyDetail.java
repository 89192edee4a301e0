/*
 * A plain data tree for a food-safety feed's lists. The top level holds a list of ExtensionBean,
 * and each one declares two lists. Unqualified foods are flat rows that include an image.
 * Qualified foods are grouped by class name, each group holding ItemsBean rows. ItemsBean has the
 * same four text fields as UnqualifiedListBean but no image.
 */
package com.mitatro.sufeeds.component_topic.entity;

import java.util.List;

/**
 * A food-safety feed's lists: extension[0] the unqualified foods, extension[1] the qualified ones
 * by class.
 */
public class FoodSafetyDetail {
    public List<ExtensionBean> extension;

    public List<ExtensionBean> getExtension() {
        return extension;
    }

    /**
     * The same type serves both entries of extension, so each element declares both lists; which
     * list is read depends on the element's position.
     */
    public static class ExtensionBean {
        public List<UnqualifiedListBean> unqualifiedList;
        public List<QualifiedListBean> qualifiedList;

        public List<UnqualifiedListBean> getUnqualifiedList() {
            return unqualifiedList;
        }

        public List<QualifiedListBean> getQualifiedList() {
            return qualifiedList;
        }

        public static class UnqualifiedListBean {
            public String foodName;
            public String company;
            public String date;
            public String specifications;
            /**
             * Only unqualified rows carry an image url.
             */
            public String img;

            public String getFoodName() {
                return foodName;
            }

            public String getCompany() {
                return company;
            }

            public String getDate() {
                return date;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * One class of qualified foods: className is the group's header and items holds its rows.
         */
        public static class QualifiedListBean {
            public String className;
            public List<ItemsBean> items;

            public String getClassName() {
                return className;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {
                public String foodName;
                public String company;
                public String date;
                public String specifications;

                public String getFoodName() {
                    return foodName;
                }

                public String getCompany() {
                    return company;
                }

                public String getDate() {
                    return date;
                }

                public String getSpecifications() {
                    return specifications;
                }
            }
        }
    }
}
