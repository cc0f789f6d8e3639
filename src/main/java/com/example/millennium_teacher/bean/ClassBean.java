/*
 * Carries the teacher's classes for the results screens as a status/message envelope around
 * data.list. Each class lists its exams, and each exam gives its semester and exam both as int
 * codes and as String text.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the teacher's class list for results: each class with its exams
 * (student_achievement).
 */
public class ClassBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            /**
             * An int, unlike the exam's class_id, which is a String, so copying it down needs a
             * conversion.
             */
            private int id;
            private String grade;
            private String name;
            /**
             * A String flag, not a boolean, so code that checks it compares text.
             */
            private String is_headmaster;
            private List<StudentAchievementDTO> student_achievement;

            public int getId() {
                return id;
            }

            public String getGrade() {
                return grade;
            }

            public String getName() {
                return name;
            }

            public String getIs_headmaster() {
                return is_headmaster;
            }

            public List<StudentAchievementDTO> getStudent_achievement() {
                return student_achievement;
            }

            /**
             * One exam of a class; is_headmaster and class_id are copied in by the app from the
             * class before it is handed to the result screens.
             */
            public static class StudentAchievementDTO implements Serializable {
                /**
                 * semester, exam and grade_id are ints while the fields beside them are Strings,
                 * so an absent number reads as 0 and an absent text as null.
                 */
                private int semester;
                private String semester_txt;
                private int exam;
                private String exam_txt;
                private int grade_id;
                private String grade;
                private String classs;
                /**
                 * Stays null until setIs_headmaster is called, so a reader of an exam that never
                 * had it copied in gets null.
                 */
                private String is_headmaster;
                /**
                 * A String here although the class id is an int, so the copy turns 12, for
                 * example, into "12".
                 */
                private String class_id;

                public int getSemester() {
                    return semester;
                }

                public String getSemester_txt() {
                    return semester_txt;
                }

                public int getExam() {
                    return exam;
                }

                public String getExam_txt() {
                    return exam_txt;
                }

                public int getGrade_id() {
                    return grade_id;
                }

                public String getGrade() {
                    return grade;
                }

                public String getClasss() {
                    return classs;
                }

                public String getIs_headmaster() {
                    return is_headmaster;
                }

                public void setIs_headmaster(String is_headmaster) {
                    this.is_headmaster = is_headmaster;
                }

                public String getClass_id() {
                    return class_id;
                }

                public void setClass_id(String class_id) {
                    this.class_id = class_id;
                }
            }
        }
    }
}
