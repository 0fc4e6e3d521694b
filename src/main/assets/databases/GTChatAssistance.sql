-- Builds GTChatAssistance.db, the database that DatabaseProvider copies from the assets on first
-- open (Room createFromAsset). texts_table is exactly the table that AppDatabase_Impl declares and
-- validates. type: 1 = STYLE, 2 = LENNY_FACE, 3 = ART, 4 = SUGGESTION.
-- STYLE rows are templates: "nnnn" is replaced by the user's text in the chosen font.
-- A literal \n in content is shown as a line break.
-- Rebuild: sqlite3 GTChatAssistance.db < GTChatAssistance.sql (or python3's sqlite3 module).
PRAGMA user_version = 1;

CREATE TABLE IF NOT EXISTS `texts_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `group_id` TEXT, `sub_group_id` TEXT);

INSERT INTO texts_table (content, type, group_id, sub_group_id) VALUES
('* nnnn *', 1, NULL, NULL),
('Hello from nnnn', 1, NULL, NULL),
('~ nnnn ~', 1, NULL, NULL),
('[ nnnn ]', 1, NULL, NULL),
('nnnn\nsays hi!', 1, NULL, NULL),

('(^_^)', 2, 'Happy', NULL),
('(*^o^*)', 2, 'Happy', NULL),
('\(^o^)/', 2, 'Happy', NULL),
('(T_T)', 2, 'Sad', NULL),
('(;_;)', 2, 'Sad', NULL),
('(>_<)', 2, 'Angry', NULL),
('(-_-#)', 2, 'Angry', NULL),

(' /\_/\\n( o.o )\n > ^ <', 3, 'Animals', NULL),
('(\_/)\n(o.o)\n(> <)', 3, 'Animals', NULL),
('<3 <3 <3', 3, 'Hearts', NULL),
(' **  **\n*******\n *****\n   *', 3, 'Hearts', NULL),

('Good morning! Have a great day.', 4, 'Greetings', 'Morning'),
('Rise and shine!', 4, 'Greetings', 'Morning'),
('Good night, sleep well.', 4, 'Greetings', 'Night'),
('Sweet dreams!\nSee you tomorrow.', 4, 'Greetings', 'Night'),
('You make every day better.', 4, 'Love', 'Sweet'),
('Thinking of you.', 4, 'Love', 'Sweet'),
('I miss you already.', 4, 'Love', 'Miss you'),
('Can''t wait to see you again.', 4, 'Love', 'Miss you');
