/*
 * Holds one training camp record. It contains audit values (id, creator, updater, their times, a
 * deleted flag), a name, highlights, a description, an image id, a count, a type, a price and an
 * underlined price as BigDecimal, a list of CampPeriodVOListBean periods and a list of reason
 * strings. The constructor and the setters require every reference field except reasonList to be
 * non-null and throw NullPointerException otherwise. The int fields accept any value. The getters
 * return the stored objects themselves, so callers share the same lists.
 */
package com.melbelix.baselib.bean.res;

import java.math.BigDecimal;
import java.util.List;


/**
 * All fields are public, so a direct field write skips the null checks. Only the constructor and
 * setters enforce them.
 */
public final class TrainingCampInfoBean {
    /**
     * CampPeriodVOListBean is used without an import, so it resolves to a type in this same
     * package.
     */
    public List<CampPeriodVOListBean> campPeriodVOList;
    public String createTime;
    public String creatorId;
    /**
     * A plain int with no check; nothing in this class gives any particular value a meaning.
     */
    public int deletedFlag;
    public String id;
    public int imageOssId;
    /**
     * BigDecimal keeps the amounts exact. Its equals also compares scale, so 9.9 and 9.90 are not
     * equal there; compareTo treats them as equal.
     */
    public BigDecimal price;
    /**
     * The only reference field that may be null: neither the constructor nor setReasonList checks
     * it.
     */
    public List<String> reasonList;
    public String trainingCount;
    public String trainingDesc;
    public String trainingHighlights;
    public String trainingName;
    public String type;
    public BigDecimal underlinedPrice;
    public String updateTime;
    public String updaterId;

    /**
     * The checks are nested in parameter order from id to campPeriodVOList, so with several nulls
     * the message names the earliest. For example, a null trainingName and a null type throws with
     * message trainingName. No field is assigned until all thirteen checks pass.
     */
    public TrainingCampInfoBean(String id, String creatorId, String createTime, String updaterId, String updateTime, int deletedFlag, String trainingName, String trainingHighlights, String trainingDesc, int imageOssId, String trainingCount, BigDecimal price, BigDecimal underlinedPrice, String type, List<CampPeriodVOListBean> campPeriodVOList, List<String> reasonList) {
        if (id != null) {
            if (creatorId != null) {
                if (createTime != null) {
                    if (updaterId != null) {
                        if (updateTime != null) {
                            if (trainingName != null) {
                                if (trainingHighlights != null) {
                                    if (trainingDesc != null) {
                                        if (trainingCount != null) {
                                            if (price != null) {
                                                if (underlinedPrice != null) {
                                                    if (type != null) {
                                                        if (campPeriodVOList != null) {
                                                            // Both lists are stored by reference, so later
                                                            // changes the caller makes to them show through this
                                                            // bean.
                                                            this.id = id;
                                                            this.creatorId = creatorId;
                                                            this.createTime = createTime;
                                                            this.updaterId = updaterId;
                                                            this.updateTime = updateTime;
                                                            this.deletedFlag = deletedFlag;
                                                            this.trainingName = trainingName;
                                                            this.trainingHighlights = trainingHighlights;
                                                            this.trainingDesc = trainingDesc;
                                                            this.imageOssId = imageOssId;
                                                            this.trainingCount = trainingCount;
                                                            this.price = price;
                                                            this.underlinedPrice = underlinedPrice;
                                                            this.type = type;
                                                            this.campPeriodVOList = campPeriodVOList;
                                                            this.reasonList = reasonList;
                                                        } else {
                                                            throw new NullPointerException("campPeriodVOList");
                                                        }
                                                    } else {
                                                        throw new NullPointerException("type");
                                                    }
                                                } else {
                                                    throw new NullPointerException("underlinedPrice");
                                                }
                                            } else {
                                                throw new NullPointerException("price");
                                            }
                                        } else {
                                            throw new NullPointerException("trainingCount");
                                        }
                                    } else {
                                        throw new NullPointerException("trainingDesc");
                                    }
                                } else {
                                    throw new NullPointerException("trainingHighlights");
                                }
                            } else {
                                throw new NullPointerException("trainingName");
                            }
                        } else {
                            throw new NullPointerException("updateTime");
                        }
                    } else {
                        throw new NullPointerException("updaterId");
                    }
                } else {
                    throw new NullPointerException("createTime");
                }
            } else {
                throw new NullPointerException("creatorId");
            }
        } else {
            throw new NullPointerException("id");
        }
    }

    /**
     * Returns the same list object that was stored, so changes made through it alter this bean's
     * periods.
     */
    public final List<CampPeriodVOListBean> getCampPeriodVOList() {
        return this.campPeriodVOList;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getCreatorId() {
        return this.creatorId;
    }

    public final int getDeletedFlag() {
        return this.deletedFlag;
    }

    public final String getId() {
        return this.id;
    }

    public final int getImageOssId() {
        return this.imageOssId;
    }

    /**
     * Returns the stored BigDecimal; since BigDecimal is immutable, callers cannot change the
     * price through it.
     */
    public final BigDecimal getPrice() {
        return this.price;
    }

    public final List<String> getReasonList() {
        return this.reasonList;
    }

    public final String getTrainingCount() {
        return this.trainingCount;
    }

    public final String getTrainingDesc() {
        return this.trainingDesc;
    }

    public final String getTrainingHighlights() {
        return this.trainingHighlights;
    }

    public final String getTrainingName() {
        return this.trainingName;
    }

    public final String getType() {
        return this.type;
    }

    public final BigDecimal getUnderlinedPrice() {
        return this.underlinedPrice;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUpdaterId() {
        return this.updaterId;
    }

    /**
     * Each of the thirteen checked setters throws with the same fixed message instead of the field
     * name, so only the stack trace shows which setter rejected a null.
     */
    public final void setCampPeriodVOList(List<CampPeriodVOListBean> campPeriodVOList) {
        if (campPeriodVOList != null) {
            this.campPeriodVOList = campPeriodVOList;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setCreateTime(String createTime) {
        if (createTime != null) {
            this.createTime = createTime;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setCreatorId(String creatorId) {
        if (creatorId != null) {
            this.creatorId = creatorId;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    /**
     * Int fields cannot hold null, so this setter and setImageOssId have no check and accept
     * negatives or zero alike.
     */
    public final void setDeletedFlag(int deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public final void setId(String id) {
        if (id != null) {
            this.id = id;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setImageOssId(int imageOssId) {
        this.imageOssId = imageOssId;
    }

    public final void setPrice(BigDecimal price) {
        if (price != null) {
            this.price = price;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    /**
     * Unlike the other list setter, this accepts null, so code reading getReasonList must handle a
     * null list as well as an empty one.
     */
    public final void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }

    public final void setTrainingCount(String trainingCount) {
        if (trainingCount != null) {
            this.trainingCount = trainingCount;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setTrainingDesc(String trainingDesc) {
        if (trainingDesc != null) {
            this.trainingDesc = trainingDesc;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setTrainingHighlights(String trainingHighlights) {
        if (trainingHighlights != null) {
            this.trainingHighlights = trainingHighlights;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setTrainingName(String trainingName) {
        if (trainingName != null) {
            this.trainingName = trainingName;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setType(String type) {
        if (type != null) {
            this.type = type;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setUnderlinedPrice(BigDecimal underlinedPrice) {
        if (underlinedPrice != null) {
            this.underlinedPrice = underlinedPrice;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setUpdateTime(String updateTime) {
        if (updateTime != null) {
            this.updateTime = updateTime;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }

    public final void setUpdaterId(String updaterId) {
        if (updaterId != null) {
            this.updaterId = updaterId;
        } else {
            throw new NullPointerException("<set-?>");
        }
    }
}
