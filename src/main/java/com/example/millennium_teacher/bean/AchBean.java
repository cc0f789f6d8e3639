/*
 * Carries the results answer inside the status/message envelope. Data pairs an average block
 * (grade, class, semester and exam, all Strings) with one row per student. Each row holds a name
 * and sno together with either per-subject achievement entries or a plain list of scores.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the results list. For a headmaster list[0] is the title row (subject and avg) and the
 * other entries are students with their achievement per subject; otherwise each student carries
 * scores.
 */
public class AchBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Header data for the list; every field in it is a String, so a missing one reads as null,
         * not as an empty string.
         */
        private AverageDTO average;
        private List<ListDTO> list;

        public AverageDTO getAverage() {
            return average;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class AverageDTO implements Serializable {
            private String grade;
            private String classs;
            private String semester_txt;
            private String exam_txt;

            public String getGrade() {
                return grade;
            }

            public String getClasss() {
                return classs;
            }

            public String getSemester_txt() {
                return semester_txt;
            }

            public String getExam_txt() {
                return exam_txt;
            }
        }

        public static class ListDTO implements Serializable {
            private String name;
            private String sno;
            private List<AchievementDTO> achievement;
            /**
             * Scores arrive as Strings, so any arithmetic on them needs parsing first; an absent
             * list stays null rather than empty, so check it before looping.
             */
            private List<String> scores;

            public String getName() {
                return name;
            }

            public String getSno() {
                return sno;
            }

            public List<AchievementDTO> getAchievement() {
                return achievement;
            }

            public List<String> getScores() {
                return scores;
            }

            public static class AchievementDTO implements Serializable {
                private String subject;
                /**
                 * score and avg are Strings as sent, so a missing value stays null and never
                 * becomes zero.
                 */
                private String score;
                private String avg;

                public String getSubject() {
                    return subject;
                }

                public String getScore() {
                    return score;
                }

                public String getAvg() {
                    return avg;
                }
            }
        }
    }
}
