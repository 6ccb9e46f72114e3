/*
 * Holds a request-type string and a list of to-do entries on top of EntityBO. Each entry is a
 * plain holder of six strings: an id, a type, two names, a time and an area. Entries have getters
 * and setters but no Parcelable support, so they are not written to a Parcel.
 */
package com.daldavia.response;

import java.util.List;

public class TodoDOBO extends EntityBO{


    private String reqtype;
    private List<TodoinfoEntity> todoinfo;

    public void setReqtype(String reqtype) {
        this.reqtype = reqtype;
    }

    public void setTodoinfo(List<TodoinfoEntity> todoinfo) {
        this.todoinfo = todoinfo;
    }

    public String getReqtype() {
        return reqtype;
    }

    public List<TodoinfoEntity> getTodoinfo() {
        return todoinfo;
    }

    public static class TodoinfoEntity {

        private String todoid;
        private String todotype;
        private String todosername;
        private String todomemname;
        private String todotime;
        private String todoarea;

        public void setTodoid(String todoid) {
            this.todoid = todoid;
        }

        public void setTodotype(String todotype) {
            this.todotype = todotype;
        }

        public void setTodosername(String todosername) {
            this.todosername = todosername;
        }

        public void setTodomemname(String todomemname) {
            this.todomemname = todomemname;
        }

        public void setTodotime(String todotime) {
            this.todotime = todotime;
        }

        public void setTodoarea(String todoarea) {
            this.todoarea = todoarea;
        }

        public String getTodoid() {
            return todoid;
        }

        public String getTodotype() {
            return todotype;
        }

        public String getTodosername() {
            return todosername;
        }

        public String getTodomemname() {
            return todomemname;
        }

        public String getTodotime() {
            return todotime;
        }

        public String getTodoarea() {
            return todoarea;
        }
    }
}
